/*
 * Serializable holder for two tier-one contribution amounts kept as strings, with plain getters
 * and setters and no parsing or validation.
 */
package com.jalbenix.pao.vo;

import java.io.Serializable;

public class PAOSubDetailVO implements Serializable {
	/**
	 * String.hashCode is fixed by the Java spec, so this ID is stable, but changing the literal
	 * breaks deserializing earlier streams.
	 */
	private static final long serialVersionUID = "com.jalbenix.pao.vo".hashCode();

	/**
	 * Both fields start as empty strings, so getters return null only after a setter passes null.
	 */
	private String tierOneGovtContribution = "";
	private String tierOneSelfContribution = "";

	public String getTierOneGovtContribution() {
		return tierOneGovtContribution;
	}

	public void setTierOneGovtContribution(String tierOneGovt) {
		tierOneGovtContribution = tierOneGovt;
	}

	public String getTierOneSelfContribution() {
		return tierOneSelfContribution;
	}

	public void setTierOneSelfContribution(String tierOneSelf) {
		tierOneSelfContribution = tierOneSelf;
	}

}
