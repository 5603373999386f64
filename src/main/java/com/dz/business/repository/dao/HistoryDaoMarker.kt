package com.dz.business.repository.dao

/**
 * Declares no members, so implementing it adds only the type.
 */
interface HistoryDaoMarker
