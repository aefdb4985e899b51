package repository

/**
 * Fonts and text presets.
 */
interface TextRepository
