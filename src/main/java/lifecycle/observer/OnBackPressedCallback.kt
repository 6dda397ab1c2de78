package lifecycle.observer

/**
 * An entry of a WindowInsetsListener's observer list (a menu provider of the carried toolbar);
 * the list holds it and reads no member of it.
 */
interface OnBackPressedCallback
