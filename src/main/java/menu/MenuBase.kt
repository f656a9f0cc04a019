/*
 * Abstract base whose two untyped fields, store and target, hold different things depending on the
 * constructor and the methods used. For receivers, store holds an AppDelegate whose context
 * registers the ReceiverCallback kept in target, and unregister removes it. For menu items, store
 * holds a cache from SupportMenuItem to wrapper and target holds the Context. segment writes into
 * the two-slot IntArray made by the no-argument constructor, and getText reads target as a String.
 * Each method casts the fields to the type it expects, so a method that does not match how the
 * object was built fails on the cast.
 */
package menu

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import app.callbacks.ReceiverCallback
import collection.CompactMap
import compat.AppDelegate
import view.SupportMenuItem
import wrapper.MenuItemWrapper

abstract class MenuBase {
    var store: Any? = null
    var target: Any? = null

    constructor(context: Context) {
        target = context
    }

    constructor(count: Int) {
        val entries = ArrayList<Entry>()
        for (index in 0 until count) {
            entries.add(Entry())
        }
        store = entries
    }

    constructor() {
        store = IntArray(2)
    }

    constructor(delegate: AppDelegate) {
        store = delegate
    }

    abstract fun update()

    fun unregister() {
        // A null target means nothing is registered, so nothing is done. An
        // IllegalArgumentException from unregisterReceiver is swallowed, and target is cleared
        // either way.
        val receiver = target as ReceiverCallback?
        if (receiver != null) {
            try {
                (store as AppDelegate).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            target = null
        }
    }

    abstract fun createFilter(): IntentFilter

    abstract fun next(offset: Int): IntArray?

    abstract fun getCount(): Int

    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        // Items that are not SupportMenuItem are returned unchanged. Other items get one wrapper
        // each, created on first use and reused after that, with the cache created on demand when
        // store is null.
        if (!(menuItem is SupportMenuItem)) return menuItem
        val supportMenuItem = menuItem
        if (store == null) {
            store = CompactMap<SupportMenuItem, MenuItem>(0)
        }
        val menuItemCache = store as CompactMap<SupportMenuItem, MenuItem>
        var cachedMenuItem = menuItemCache.get(supportMenuItem)
        if (cachedMenuItem == null) {
            cachedMenuItem = MenuItemWrapper(
                target as Context,
                supportMenuItem
            )
            menuItemCache.put(supportMenuItem, cachedMenuItem)
        }
        return cachedMenuItem
    }

    fun segment(start: Int, end: Int): IntArray? {
        // For example, segment(3, 7) writes 3 and 7 into the shared array and returns that same
        // array, so the next call overwrites the earlier result. Negative or equal bounds, as in
        // segment(4, 4), return null.
        if (start >= 0 && end >= 0 && start != end) {
            val range = store as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    fun getText(): String {
        val text = target as String?
        if (text == null) {
            // A null or unset target makes this throw.
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    abstract fun start()

    abstract fun stop()

    abstract fun previous(offset: Int): IntArray?

    abstract fun bind(node: Node)

    abstract fun reset()

    fun register() {
        // Unregistering first stops a second call from leaving the old receiver registered. Once
        // it returns, target is null, so a new ReceiverCallback in mode 7 is created below.
        unregister()
        val filter = createFilter()
        // A filter with no actions leaves nothing registered.
        if (filter.countActions() == 0) {
            return
        }
        if (target == null) {
            target = ReceiverCallback(this, 7)
        }
        (store as AppDelegate).context.registerReceiver(target as ReceiverCallback, filter)
    }

    abstract fun clear()

    abstract fun release()
}
