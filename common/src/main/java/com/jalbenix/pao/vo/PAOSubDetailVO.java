package com.jalbenix.pao.vo;

import com.jalbenix.framework.vo.BaseVO;

public class PAOSubDetailVO extends BaseVO
{

	private static final long	serialVersionUID	= "com.jalbenix.pao.vo".hashCode();
	private String				tierOneGovtContribution 	= "";
	private String				tierOneSelfContribution		= "";

	/**
	 * @return the tierOneGovtContribution
	 */
	public String getTierOneGovtContribution()
	{
		return tierOneGovtContribution;
	}

	/**
	 * @param tierOneGovt
	 *            the tierOneGovtContribution to set
	 */
	public void setTierOneGovtContribution(String tierOneGovt)
	{
		this.tierOneGovtContribution = tierOneGovt;
	}

	/**
	 * @return the tierOneSelfContribution
	 */
	public String getTierOneSelfContribution()
	{
		return tierOneSelfContribution;
	}

	/**
	 * @param tierOneSelf
	 *            the tierOneSelfContribution to set
	 */
	public void setTierOneSelfContribution(String tierOneSelf)
	{
		this.tierOneSelfContribution = tierOneSelf;
	}
}
