package models

/** A banner button's report to a caller's callback: the button's kind (null: unknown). */
class BannerDialog(val buttonType: String?)
