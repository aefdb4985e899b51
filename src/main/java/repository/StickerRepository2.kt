package repository

/**
 * The offline pack repository as the view models receive it.
 */
interface StickerRepository2 : WhatsappPackOfflineRepository
