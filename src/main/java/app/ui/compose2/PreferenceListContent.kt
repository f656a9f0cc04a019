/*
 * Composable that forwards its four arguments unchanged to PreferenceList and adds nothing else.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import com.caltafen.domain.repository.IPreference

@Composable fun PreferenceListContent(items: List<*>, preference: IPreference, policy: Float, onToggle: (Any?) -> Unit) {
  app.ui.logs.PreferenceList(items, preference, policy, onToggle)
}
