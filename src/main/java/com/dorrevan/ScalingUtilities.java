/*
 * Holds only the ScalingLogic enum with its two modes, crop and fit.
 */
package com.dorrevan;

public class ScalingUtilities {
	
	public enum ScalingLogic {
		CROP, FIT
	}

}
