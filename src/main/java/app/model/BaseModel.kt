package app.model

/** The base of the consent UI's list models (ui.items.ItemList). */
abstract class BaseModel
