package repository

/**
 * The sort repository as the view models receive it.
 */
interface ExportRepository : SortRepository
