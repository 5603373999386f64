package app.network

import reflect.TypeReference

/**
 * TypeToken for deserializing domain/host list from JSON.
 */
class DomainListType : TypeReference<List<String>>()
