/*
 * Builds implementation instances by interface class. registerApi must map the interface first.
 * Each getApi call reflectively creates a fresh instance through the no-argument constructor, or
 * returns null.
 */
package ad.base

/**
 * 模块服务：按接口类创建已注册的实现类实例
 */
object ApiFactory {

    private val implMap = mutableMapOf<Class<out Any>, Class<out Any>>()

    fun <T : Any> getApi(apiClass: Class<out T>): T? {
        val implClass = implMap[apiClass]
        if (implClass != null) {
            return try {
                (implClass.newInstance() as T)
            } catch (e: Exception) {
                // Any construction failure, such as a missing public no-argument constructor,
                // comes back as null.
                return null
            }
        }
        return null

    }

    fun registerApi(apiClass: Class<out Any>, apiClassImpl: Class<out Any>) {
        implMap[apiClass] = apiClassImpl
    }

}
