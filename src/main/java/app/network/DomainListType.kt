package app.network

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for deserializing domain/host list from JSON.
 */
class DomainListType : TypeToken<List<String>>()
