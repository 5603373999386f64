/*
 * An empty final class that LogTracker's one-argument constructor accepts and ignores.
 */
package com.dz.business.track.tracker;

public final class TrackerPlaceholder {
}
