/*
 * Dispatches on an integer kind to one of many unrelated small jobs that all take a single untyped
 * tag, casting the tag to the type that kind expects. invoke handles the kinds that yield a value,
 * such as an input method manager, a compiled SQL statement, a configured SQLite open helper or a
 * packed version number, and sends every other kind to runAction. runAction returns nothing and
 * holds the side-effect jobs: draining state-change notifications, settling pending focus
 * invalidations, invalidating local consumers, marking layout dirty and posting hover or indicator
 * work. A tag of the wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.ui.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.o1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.y1_2
import collection.ItemVector
import database.DatabaseBase
import focus.FocusEventNode
import focus.FocusPropertiesNode
import focus.FocusStatus
import focus.FocusTarget
import holder.ValueHolder
import input.InputConnectionHost
import input.InputMethodHost
import input.RefCountedAdapter
import invalidation.FocusInvalidator
import layout.CompatNode
import layout.Coordinator
import layout.TreeNode
import locals.LocalKey
import locals.LocalsInvalidator
import modifier.ModifierNode
import runnable.TaskRunnable
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import statement.SharedStatement
import traversal.NodeTraversal
import version.VersionNumber
import java.io.File
import java.math.BigInteger

/**
 * Runs one of several small actions, chosen by [kind], on [tag].
 */
class SwitchRunnable(val kind: Int, val tag: Any?) : () -> Any? {

    /**
     * Kinds 0 through 8 and any kind above 15 run runAction and return Unit, while kinds 9 through
     * 15 return the value they build. Because runAction switches on the same kind, a kind above 15
     * lands in runAction's else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                runAction()
                Unit
            }
            1 -> {
                runAction()
                Unit
            }
            2 -> {
                runAction()
                Unit
            }
            3 -> {
                runAction()
                Unit
            }
            4 -> {
                runAction()
                Unit
            }
            5 -> {
                runAction()
                Unit
            }
            6 -> {
                runAction()
                Unit
            }
            7 -> {
                runAction()
                Unit
            }
            8 -> {
                runAction()
                Unit
            }
            // Looks up the input method service by its string name on the host view's context; the
            // non-null cast throws if that lookup returns null.
            9 -> {
                (tag as InputMethodHost).view.context.getSystemService("input_method") as InputMethodManager
            }
            // Decrements the count, stores it, rejects a result below zero, and otherwise reports
            // whether the count reached zero. For example, a count of 1 becomes 0 and yields true,
            // and 2 becomes 1 and yields false. A count of 0 becomes -1, which is stored before
            // the exception is thrown.
            10 -> {
                val adapter = tag as RefCountedAdapter
                val count = adapter.refCount() - 1
                adapter.refCountState.store(count)
                if (adapter.refCount() < 0) {
                    throw IllegalStateException(
                        "AdapterWithRefCount.decrementRefCount called too many times (refCount=${adapter.refCount()})"
                    )
                }
                adapter.refCount() == 0
            }
            11 -> {
                // Passing false for fullEditor creates a connection that is not in full-editor
                // mode.
                BaseInputConnection((tag as InputConnectionHost).view, false)
            }
            12 -> {
                f1_2.c(tag as y1_2)
            }
            13 -> {
                val statement = tag as SharedStatement
                val sql = statement.createQuery()
                val database = statement.database as DatabaseBase
                // Both database checks run before the writable database is opened and the
                // statement compiled, so a failing check stops the compile; the SQL text is
                // already built by then.
                database.checkNotMainThread()
                database.checkNoTransaction()
                database.openHelper().writableDatabase().compileStatement(sql)
            }
            14 -> {
                val config = tag as OpenHelperConfig
                val name = config.name
                val callback = config.callback
                val context = config.context
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is given and the config asks
                // for it; otherwise the name, even a null one, is passed through unchanged. For
                // example, name x with the flag set becomes the absolute path of x inside
                // noBackupFilesDir.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = OpenHelper(context, absolutePath, ValueHolder(11, null), callback)
                } else {
                    helper = OpenHelper(context, name, ValueHolder(11, null), callback)
                }
                // Write-ahead logging is set from the config before the helper is returned, so
                // callers receive it already configured.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            15 -> {
                val version = tag as VersionNumber
                // Packs major shifted left 64 bits, minor shifted left 32 bits and patch in the
                // low 32 bits, because the second shiftLeft applies to major and minor together.
                // For 1.2.3 this gives 2^64 + 2^33 + 3. Comparing packed values then orders by
                // major, then minor, then patch, as long as minor and patch are non-negative and
                // fit in 32 bits.
                BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }
            else -> {
                runAction()
                Unit
            }
        }
    }

    /**
     * Kinds 9 through 15 have no branch of their own here and fall to the else branch.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                // The whole notification pass repeats for as long as StateObserver.drainChanges
                // returns true.
                do {
                    val observer = tag as StateObserver
                    synchronized(observer.observers) {
                        // The notifying flag stops a nested call on the same thread, which can
                        // re-enter the reentrant lock, from starting a second pass over the same
                        // maps. The finally block resets the flag even when a callback throws.
                        if (!observer.notifying) {
                            observer.notifying = true
                            try {
                                val observers = observer.observers
                                val size = observers.size
                                if (size > 0) {
                                    val items = observers.items
                                    var index = 0
                                    do {
                                        val scopeMap = items[index] as ObservedScopeMap
                                        val invalidated = scopeMap.invalidated
                                        val count = invalidated.count
                                        // Each scope map's invalidated values go to its onChanged
                                        // callback in index order, while the observers lock is
                                        // held, and are then cleared, so each value is delivered
                                        // once per pass.
                                        for (i in 0 until count) {
                                            val value = invalidated.get(i)
                                            scopeMap.onChanged.invoke(value)
                                        }
                                        invalidated.clear()
                                    } while (++index < size)
                                }
                            } finally {
                                observer.notifying = false
                            }
                        }
                    }
                } while (StateObserver.drainChanges(tag as StateObserver))
            }
            1 -> {
                // Settles pending focus work in three phases. First, event nodes are resolved to
                // the focus targets beneath them. Next, property nodes are checked against those
                // targets. Last, each collected target refreshes its state and dispatches a change
                // when needed.
                val manager = tag as FocusInvalidator
                for (eventNode in manager.eventNodes as Set<FocusEventNode>) {
                    var node = (eventNode as ModifierNode).node
                    check(node.isAttached)
                    // Depth-first search with an explicit stack of initial capacity 16. When the
                    // node has no child, the first loop turn pushes its children through
                    // NodeTraversal instead.
                    val stack = ItemVector()
                    stack.items = arrayOfNulls<ModifierNode>(16)
                    stack.size = 0
                    val child = node.child
                    var visitChildren: Boolean
                    if (child == null) {
                        visitChildren = true
                    } else {
                        stack.add(child)
                        visitChildren = false
                    }
                    while (true) {
                        if (visitChildren) {
                            NodeTraversal.addChildren(stack, node)
                            visitChildren = false
                            continue
                        }
                        if (!stack.isNotEmpty()) {
                            break
                        }
                        node = stack.removeAt(stack.size - 1) as ModifierNode
                        // 0x400 is the kind bit that focus target nodes carry.
                        if ((node.childKinds and 0x400) == 0) {
                            // A popped node whose childKinds lack the focus-target bit is expanded
                            // through NodeTraversal.addChildren on the next loop turn.
                            visitChildren = true
                            continue
                        }
                        var current: ModifierNode? = node
                        // Otherwise the child chain is followed to the first node whose own kinds
                        // carry the bit. That node is recorded only if it is a FocusTarget, and
                        // the walk stops there either way.
                        while (current != null) {
                            if ((current.kinds and 0x400) != 0) {
                                if (current is FocusTarget) {
                                    (manager.targetNodes as MutableSet<FocusTarget>).add(current)
                                }
                                break
                            }
                            current = current.child
                        }
                    }
                }
                (manager.eventNodes as MutableSet<*>).clear()
                // Targets that a property node found already pending; phase three dispatches to
                // these even when their focus state did not change.
                val changed = LinkedHashSet<FocusTarget>()
                for (propertyNode in manager.propertyNodes as Set<FocusPropertiesNode>) {
                    val node = (propertyNode as ModifierNode).node
                    val attached = node.isAttached
                    if (attached) {
                        check(attached)
                        val stack = ItemVector()
                        stack.items = arrayOfNulls<ModifierNode>(16)
                        stack.size = 0
                        val child = node.child
                        if (child == null) {
                            NodeTraversal.addChildren(stack, node)
                        } else {
                            stack.add(child)
                        }
                        var target: FocusTarget? = null
                        var hasMultipleTargets = false
                        // needsUpdate stays true only if no target found under this property node
                        // was already pending in targetNodes.
                        var needsUpdate = true
                        while (stack.isNotEmpty()) {
                            val popped = stack.removeAt(stack.size - 1) as ModifierNode
                            if ((popped.childKinds and 0x400) == 0) {
                                NodeTraversal.addChildren(stack, popped)
                                continue
                            }
                            var current: ModifierNode? = popped
                            while (current != null) {
                                if ((current.kinds and 0x400) != 0) {
                                    if (current is FocusTarget) {
                                        if (target != null) {
                                            hasMultipleTargets = true
                                        }
                                        if ((manager.targetNodes as Set<FocusTarget>).contains(current)) {
                                            changed.add(current)
                                            needsUpdate = false
                                        }
                                        target = current
                                    }
                                    break
                                }
                                current = current.child
                            }
                        }
                        if (needsUpdate) {
                            // With at most one target, the state comes from that target, or
                            // Inactive when none was found; with several,
                            // NodeTraversal.focusStateOf decides it from the property node.
                            val focusState = if (!hasMultipleTargets) {
                                target?.focusState ?: FocusStatus.Inactive
                            } else {
                                NodeTraversal.focusStateOf(propertyNode)
                            }
                            // A property node can not take this focus event.
                            propertyNode as CompatNode
                            throw IllegalStateException("Check failed.")
                        }
                    }
                }
                (manager.propertyNodes as MutableSet<*>).clear()
                for (target in manager.targetNodes as Set<FocusTarget>) {
                    if (target.isAttached) {
                        val previousState = target.focusState
                        // Dispatch is skipped only when the state read before and after
                        // refreshFocusState is the same and the target was not flagged by a
                        // property node. Detached targets are skipped entirely.
                        target.refreshFocusState()
                        if (previousState == target.focusState && !changed.contains(target)) {
                            continue
                        }
                        NodeTraversal.dispatchFocusChange(target)
                    }
                }
                (manager.targetNodes as MutableSet<*>).clear()
                changed.clear()
                // Each set was cleared after its own phase, so these checks fail only if later
                // work added entries to a set after its clear.
                check((manager.eventNodes as Set<*>).isEmpty())
                check((manager.propertyNodes as Set<*>).isEmpty())
                check((manager.targetNodes as Set<*>).isEmpty())
            }
            2 -> (tag as FocusTarget).invalidateFocus()
            3 -> {
                // Invalidates local consumers from two queues, tree nodes and modifier nodes. Each
                // queue is paired index by index with a parallel list of keys, so the key at index
                // i belongs to the node at index i.
                val invalidator = tag as LocalsInvalidator
                val set = HashSet<CompatNode>()
                val treeNodes = invalidator.treeNodes
                val treeNodeCount = treeNodes.size
                val treeNodeKeys = invalidator.treeNodeKeys
                if (treeNodeCount > 0) {
                    val items = treeNodes.items
                    var index = 0
                    do {
                        val treeNode = items[index] as TreeNode
                        val key = treeNodeKeys.items[index] as LocalKey
                        // A tree node is invalidated from the head of its node chain, and only
                        // when that head is attached; detached entries are simply dropped when the
                        // lists are cleared.
                        val head = treeNode.nodes.head as ModifierNode
                        if (head.isAttached) {
                            LocalsInvalidator.invalidateConsumers(head, key)
                        }
                    } while (++index < treeNodeCount)
                }
                // Both lists of a pair are cleared together so their indices stay aligned for the
                // next batch.
                treeNodes.clear()
                treeNodeKeys.clear()
                val nodes = invalidator.nodes
                val nodeCount = nodes.size
                val nodeKeys = invalidator.nodeKeys
                if (nodeCount > 0) {
                    val items = nodes.items
                    var index = 0
                    do {
                        val node: ModifierNode = items[index] as CompatNode
                        val key = nodeKeys.items[index] as LocalKey
                        if (node.isAttached) {
                            LocalsInvalidator.invalidateConsumers(node, key)
                        }
                    } while (++index < nodeCount)
                }
                nodes.clear()
                nodeKeys.clear()
                for (node in set) {
                    node.updateLocals()
                }
            }
            4 -> {
                // Only sets the measure delegate's dirty flag; no measurement runs here.
                val layoutDelegate = (tag as TreeNode).layoutDelegate
                layoutDelegate.measureDelegate.dirty = true
            }
            // Does nothing when the coordinator has no wrapping coordinator.
            5 -> (tag as Coordinator).wrappedBy?.invalidateLayer()
            // The tag must be a one-argument function; it is called with Coordinator.defaultScope
            // and its result is discarded.
            6 -> (tag as (Any?) -> Any?).invoke(Coordinator.defaultScope)
            7 -> {
                val view = tag as AndroidComposeView
                val event = view.G0
                // Only a held hover-move or hover-enter event records the current uptime in H0 and
                // posts K0 to the view; a null G0 or any other action does nothing.
                if (event != null) {
                    val actionMasked = event.actionMasked
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        view.H0 = SystemClock.uptimeMillis()
                        view.post(view.K0)
                    }
                }
            }
            8 -> tag as o1_2
            else -> {
                // Work for the indicator is posted to it as a TaskRunnable of kind 3 rather than
                // run inline.
                val indicator = tag as com.tbuonomo.viewpagerdotsindicator.a_2
                indicator.post(TaskRunnable(indicator, 3))
            }
        }
    }
}
