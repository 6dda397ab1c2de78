/*
 * Converts button configuration into the ButtonSettings2 values the UI draws. It takes them from
 * two sources: explicit ButtonSettings, where each unset field falls back to the theme, and
 * predefined LabeledOption buttons styled from the theme. buildButtons chooses the source and
 * returns rows, an outer list of rows each holding its buttons in order. parseColor supplies
 * fromPredefined with colors read from customization strings.
 */
package com.usercentrics.sdk.ui.components

import android.graphics.Color
import com.google.firebase.messaging.w_2
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import com.usercentrics.sdk.ButtonType
import app.consent.settings.LabeledOption
import consent.PredefinedButtonType
import lists.orNullIfEmpty
import styling.resolveSetting
import app.theme.UCThemeData

internal object ButtonMapper {

  /**
   * A non-null field on the button beats the theme. isAllCaps defaults to false, size and font
   * fall back to the theme fonts, and the border always comes from the theme, so with no theme
   * border both border values are null.
   */
  fun fromSettings(
    button: ButtonSettings,
    theme: UCThemeData,
    buttonLabels: w_2
  ): ButtonSettings2 {
    // The when has no else, so these four are every ButtonType; OK and SUBSCRIBE never come from
    // this path.
    val type = when (button.type) {
      ButtonType.ACCEPT_ALL -> ButtonType2.ACCEPT_ALL
      ButtonType.DENY_ALL -> ButtonType2.DENY_ALL
      ButtonType.MORE -> ButtonType2.MORE
      ButtonType.SAVE -> ButtonType2.SAVE
    }
    // Theme background, text color and corner radius for this type, used for any field the button
    // leaves null.
    val buttonTheme = type.resolveSetting(theme)
    val themeBorder = theme.buttonBorder
    val themeFont = theme.fonts

    // The label is not read from ButtonSettings but picked from buttonLabels by the button type.
    return ButtonSettings2(
      label = when (button.type) {
        ButtonType.ACCEPT_ALL -> buttonLabels.a
        ButtonType.DENY_ALL -> buttonLabels.b
        ButtonType.MORE -> buttonLabels.c
        ButtonType.SAVE -> buttonLabels.d
      },
      backgroundColor = button.backgroundColor ?: buttonTheme.background,
      cornerRadius = button.cornerRadius ?: buttonTheme.cornerRadius,
      isAllCaps = button.isAllCaps ?: false,
      textColor = button.textColor ?: buttonTheme.text,
      textSizeInSp = button.textSizeInSp ?: themeFont.sizes.bodySize,
      font = button.font ?: themeFont.fontBold,
      borderColor = themeBorder?.color,
      borderWidthInDp = themeBorder?.width,
      type = type
    )

  }

  /**
   * Styling comes only from the theme, except for SUBSCRIBE, whose colors may come from the
   * option's customization strings.
   */
  fun fromPredefined(
    predefinedUIButton: LabeledOption,
    theme: UCThemeData
  ): ButtonSettings2 {
    val type = predefinedUIButton.type
    val customization = predefinedUIButton.customization

    val buttonType: ButtonType2 = when (type) {
      PredefinedButtonType.ACCEPT_ALL -> ButtonType2.ACCEPT_ALL
      PredefinedButtonType.DENY_ALL -> ButtonType2.DENY_ALL
      PredefinedButtonType.OK -> ButtonType2.OK
      PredefinedButtonType.SAVE -> ButtonType2.SAVE
      PredefinedButtonType.MORE -> ButtonType2.MORE
      PredefinedButtonType.SUBSCRIBE -> ButtonType2.SUBSCRIBE
    }
    val buttonTheme = buttonType.resolveSetting(theme)
    var textColor = buttonTheme.text

    val themeBorder = theme.buttonBorder
    val acceptButtonBackground = theme.acceptAllButtonBackground
    // Only ACCEPT_ALL, DENY_ALL and SUBSCRIBE can get a non-default background here; null means
    // the return uses buttonTheme.background.
    val backgroundColor = when (buttonType) {
      ButtonType2.ACCEPT_ALL -> acceptButtonBackground
      ButtonType2.DENY_ALL -> theme.denyAllButtonBackground
      // parseColor gives null for a missing or invalid string, so SUBSCRIBE then keeps the theme
      // background.
      ButtonType2.SUBSCRIBE -> parseColor(customization.d as String?)
      else -> null
    }
    // A deny button with its own background uses the accept background as text color
    if (buttonType == ButtonType2.DENY_ALL && backgroundColor != null) {
      // With no accept background in the theme, the acceptAll entry of the button theme supplies
      // the text color.
      textColor = acceptButtonBackground ?: theme.buttonTheme.acceptAll.background
    } else if (buttonType == ButtonType2.SUBSCRIBE) {
      // An unparseable or missing text color keeps the type's theme text color.
      textColor = parseColor(customization.c as String?) ?: textColor
    }

    return ButtonSettings2(
      label = predefinedUIButton.label,
      backgroundColor = backgroundColor ?: buttonTheme.background,
      cornerRadius = buttonTheme.cornerRadius,
      isAllCaps = false,
      textColor = textColor,
      textSizeInSp = theme.fonts.sizes.bodySize,
      font = theme.fonts.fontBold,
      borderColor = themeBorder?.color,
      borderWidthInDp = themeBorder?.width,
      type = buttonType
    )
  }

  // Null when the value is not a valid color
  fun parseColor(value: String?): Int? = runCatching { Color.parseColor(value) }.getOrNull()

  /**
   * With hasMoreButton the layout is ignored and the predefined rows are used. Otherwise Column
   * gives one button per row, Row gives a single row and Grid keeps its rows. An empty custom list
   * falls back to the defaults: a Column with no buttons and defaults [[A,B],[C]] gives
   * [[A],[B],[C]].
   */
  fun buildButtons(
    hasMoreButton: Boolean,
    layout: ButtonLayout?,
    defaultButtons: List<List<LabeledOption>>,
    theme: UCThemeData,
    buttonLabels: w_2
  ): List<List<ButtonSettings2>> {
    // Custom layout buttons are used when set, otherwise the predefined ones
    val predefinedButtons = lazy {
      // Lazy, so these buttons are mapped only in the branches that read them: hasMoreButton and a
      // null layout.
      defaultButtons
        .map { row -> row.map { fromPredefined(it, theme) } }
    }
    return if (hasMoreButton) {
      predefinedButtons.value
    } else {
      when (layout) {
        is ButtonLayout.Column -> {
          // When orNullIfEmpty yields null, the default rows are flattened so the fallback still
          // takes this layout's shape.
          val buttons = layout.buttons.orNullIfEmpty()
            ?.map { settings -> fromSettings(settings, theme, buttonLabels) }
            ?: defaultButtons.flatten().map { fromPredefined(it, theme) }
          buttons.map { listOf(it) }
        }
        is ButtonLayout.Row -> {
          val buttons = layout.buttons.orNullIfEmpty()
            ?.map { settings -> fromSettings(settings, theme, buttonLabels) }
            ?: defaultButtons.flatten().map { fromPredefined(it, theme) }
          listOf(buttons)
        }
        is ButtonLayout.Grid -> {
          // Unlike Column and Row, the Grid fallback keeps the default row structure as it is.
          layout.buttons.orNullIfEmpty()
            ?.map { row -> row.map { settings -> fromSettings(settings, theme, buttonLabels) } }
            ?: defaultButtons.map { row -> row.map { fromPredefined(it, theme) } }
        }
        null -> predefinedButtons.value
      }
    }
  }
}
