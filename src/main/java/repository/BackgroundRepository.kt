package repository

/**
 * Settings the image and background pickers read, held by the user preferences.
 */
interface BackgroundRepository
