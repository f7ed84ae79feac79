package com.jalbenix.common.util;

/**
 * Constants of the CRA system; AppConstants extends it.
 */
public interface CRAConstants
{
}
