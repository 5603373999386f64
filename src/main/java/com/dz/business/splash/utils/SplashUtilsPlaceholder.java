/*
 * Declares an empty final class with no fields or methods.
 */
package com.dz.business.splash.utils;

public final class SplashUtilsPlaceholder {
}
