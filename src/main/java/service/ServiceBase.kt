package service

/**
 * 可由 ServiceLocator 登记和取用的模块服务接口的父接口
 */
interface ServiceBase
