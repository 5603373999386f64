/*
 * Supplies an empty, immutable list of required dependency classes for the marker type.
 */
package com.dz.business.repository.dao;

import java.util.Collections;
import java.util.List;

public final class EmptyDependencyProvider implements HistoryDaoMarker {
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
