package app.consent3

/**
 * Common type of the consent item lists (ItemList, ItemList3): each holds its items as given.
 */
interface ItemsHolder
