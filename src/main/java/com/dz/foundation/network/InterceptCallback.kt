package com.dz.foundation.network

import network.request.RequestHandler

/**
 * Observer handed to each interceptor when a response is checked.
 */
class InterceptCallback : RequestHandler.RequestObserver
