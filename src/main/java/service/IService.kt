package service

/**
 * Marks the services that ServiceLocator hands out.
 */
interface IService
