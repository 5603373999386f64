/*
 * Declares an empty final class without any members or behavior at all.
 */
package com.dz.foundation.base.utils;

public final class UtilsReservedW {
}
