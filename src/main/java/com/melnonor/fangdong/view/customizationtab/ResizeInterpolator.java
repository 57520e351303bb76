/*
 * Eases animation progress along a power curve of exponent 2×Factor: out when resizing in, in
 * otherwise.
 */
package com.melnonor.fangdong.view.customizationtab;

import android.view.animation.Interpolator;

public class ResizeInterpolator implements Interpolator {

	private boolean resizeIn;
	private float Factor;

	public float getFactor() {
		return Factor;
	}

	public void setFactor(float factor) {
		Factor = factor;
	}

	@Override
	public float getInterpolation(float input) {
		if (resizeIn)// y=1-(1-x)^2n
		{
			return (float) (1.0 - Math.pow((1.0f - input), 2.0f * Factor));
		} else// y=x^2n
		{
			return (float) Math.pow(input, 2.0f * Factor);
		}

	}

	/**
	 * Sets the direction for later getInterpolation calls too. With Factor 1 and input 0.5, this
	 * returns 0.75 when resizing in and 0.25 otherwise.
	 */
	public float getResizeInterpolation(float input, boolean resizeIn) {
		this.resizeIn = resizeIn;
		return getInterpolation(input);
	}
}
