package repository

/**
 * Sticker categories and their stickers, online and stored (sticker_category, sticker).
 */
interface StickerRepository
