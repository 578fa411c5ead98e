/*
 * Composable helpers that resolve string and drawable resources through the context read from
 * Glance's LocalContext composition local.
 */
package com.torsavio.user.ui.util

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

@Composable
fun string(@StringRes id: Int) = LocalContext.current.getString(id)

@Composable
fun string(@StringRes id: Int, formatArgs: Array<Any>) = LocalContext.current.getString(id, *formatArgs)

@Composable
fun drawable(@DrawableRes id: Int): Drawable? =
    AppCompatResources.getDrawable(
        LocalContext.current,
        id
    )
