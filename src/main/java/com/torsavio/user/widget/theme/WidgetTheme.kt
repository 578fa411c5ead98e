/*
 * Builds a light and a dark Material 3 ColorScheme from the WidgetColors palette and hands both to
 * GlanceTheme, so widget content composed inside WidgetTheme reads its colors from whichever
 * scheme matches the device's day or night mode. The two schemes differ in just three roles:
 * primary, onPrimary and surface. All other roles are white in both, so content that uses them
 * looks the same in either mode.
 */
package com.torsavio.user.widget.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.material3.ColorProviders

/**
 * Day-mode scheme: primary is white with black onPrimary, and surface is mintCream, while every
 * remaining role is white. Editing a role here changes only day mode, so darkColorScheme must be
 * kept in step if both modes should match.
 */
val lightColorScheme = ColorScheme(
    primary                = WidgetColors.white,
    onPrimary              = WidgetColors.black,
    primaryContainer       = WidgetColors.white,
    onPrimaryContainer     = WidgetColors.white,
    secondary              = WidgetColors.white,
    onSecondary            = WidgetColors.white,
    secondaryContainer     = WidgetColors.white,
    onSecondaryContainer   = WidgetColors.white,
    tertiary               = WidgetColors.white,
    onTertiary             = WidgetColors.white,
    tertiaryContainer      = WidgetColors.white,
    onTertiaryContainer    = WidgetColors.white,
    background             = WidgetColors.white,
    onBackground           = WidgetColors.white,
    surface                = WidgetColors.mintCream,
    onSurface              = WidgetColors.white,
    surfaceVariant         = WidgetColors.white,
    onSurfaceVariant       = WidgetColors.white,
    surfaceTint            = WidgetColors.white,
    inverseSurface         = WidgetColors.white,
    inverseOnSurface       = WidgetColors.white,
    inversePrimary         = WidgetColors.white,
    surfaceDim             = WidgetColors.white,
    surfaceBright          = WidgetColors.white,
    surfaceContainerLowest = WidgetColors.white,
    surfaceContainerLow    = WidgetColors.white,
    surfaceContainer       = WidgetColors.white,
    surfaceContainerHigh   = WidgetColors.white,
    surfaceContainerHighest = WidgetColors.white,
    outline                = WidgetColors.white,
    outlineVariant         = WidgetColors.white,
    scrim                  = WidgetColors.white,
    error                  = WidgetColors.white,
    onError                = WidgetColors.white,
    errorContainer         = WidgetColors.white,
    onErrorContainer       = WidgetColors.white
)

/**
 * Night-mode counterpart: primary becomes charcoal with white onPrimary, and surface becomes
 * black. Every other role stays white as in lightColorScheme, so only those three roles change
 * when the device switches to night mode.
 */
val darkColorScheme = ColorScheme(
    primary                = WidgetColors.charcoal,
    onPrimary              = WidgetColors.white,
    primaryContainer       = WidgetColors.white,
    onPrimaryContainer     = WidgetColors.white,
    secondary              = WidgetColors.white,
    onSecondary            = WidgetColors.white,
    secondaryContainer     = WidgetColors.white,
    onSecondaryContainer   = WidgetColors.white,
    tertiary               = WidgetColors.white,
    onTertiary             = WidgetColors.white,
    tertiaryContainer      = WidgetColors.white,
    onTertiaryContainer    = WidgetColors.white,
    background             = WidgetColors.white,
    onBackground           = WidgetColors.white,
    surface                = WidgetColors.black,
    onSurface              = WidgetColors.white,
    surfaceVariant         = WidgetColors.white,
    onSurfaceVariant       = WidgetColors.white,
    surfaceTint            = WidgetColors.white,
    inverseSurface         = WidgetColors.white,
    inverseOnSurface       = WidgetColors.white,
    inversePrimary         = WidgetColors.white,
    surfaceDim             = WidgetColors.white,
    surfaceBright          = WidgetColors.white,
    surfaceContainerLowest = WidgetColors.white,
    surfaceContainerLow    = WidgetColors.white,
    surfaceContainer       = WidgetColors.white,
    surfaceContainerHigh   = WidgetColors.white,
    surfaceContainerHighest = WidgetColors.white,
    outline                = WidgetColors.white,
    outlineVariant         = WidgetColors.white,
    scrim                  = WidgetColors.white,
    error                  = WidgetColors.white,
    onError                = WidgetColors.white,
    errorContainer         = WidgetColors.white,
    onErrorContainer       = WidgetColors.white
)

/**
 * Wraps widget content so that lookups of GlanceTheme.colors inside it resolve to the two schemes
 * above. Content composed outside this wrapper does not see them.
 */
@Composable
fun WidgetTheme(content: @Composable () -> Unit) {
    // ColorProviders pairs the schemes as day and night values, and Glance resolves each color for
    // the current mode when the widget is drawn, so no mode check is needed here.
    GlanceTheme(
        colors = ColorProviders(
            light = lightColorScheme,
            dark  = darkColorScheme
        ),
        content = content
    )
}
