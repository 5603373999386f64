// Stand-in for Firebase's Firebase object, which the product extensions hang off.
package com.google.firebase

object Firebase
