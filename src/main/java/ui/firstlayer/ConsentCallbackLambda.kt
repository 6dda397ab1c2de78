/*
 * Routes one UI callback to one of nine branches, chosen by the integer kind given at
 * construction. invoke casts its argument and the inherited receiver to the types that branch
 * expects, so a wrong kind, receiver or argument throws instead of doing nothing. Most branches
 * hand off to a single presenter, adapter or view method. Kind 4 builds and shows a dialog, and
 * kind 5 moves a tab pager to the row whose title matches. The private decodeChars helpers turn
 * integer keys into character arrays, and two of them supply the name and signature strings used
 * in kind 4.
 */
package ui.firstlayer

import android.content.Context
import androidx.activity.a0_2
import androidx.appcompat.app.c_2
import androidx.appcompat.app.g_2
import app.analytics2.AppUtils
import app.consent.list.TabPagerAdapter
import app.consent3.LinkAction
import app.consent3.TitledItems
import app.consent8.ToggleGroup
import app.dispatch.LambdaDispatch
import app.model.PageController
import app.model.SecondLayerPresenter
import app.ui.ToolbarHolder
import app.ui.ToolbarHolderFactory
import app.ui.CookieDialog
import app.flags2.InAppMessagePresenter
import com.google.firebase.messaging.v_2
import com.sellerex.titan.TitanWebViewTask
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.e
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import kotlin.jvm.internal.l_2
import nf.LazyFactory
import spec.SectionItem
import ui.secondlayer.LayerState

/**
 * kind is fixed for each instance and picks the branch in invoke. The other six arguments go
 * unchanged to l_2, and every branch reads receiver back through the inherited property.
 */
class ConsentCallbackLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : l_2(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    private fun decodeChars1(key: Int): CharArray {
        val chars = CharArray(13)
        chars[8] = (key xor 0x6301).toChar()
        chars[12] = (chars[8].code xor 14).toChar()
        chars[11] = (chars[8].code xor 6).toChar()
        chars[9] = (chars[11].code xor 14).toChar()
        chars[1] = (chars[9].code xor 8).toChar()
        chars[7] = (chars[12].code xor 35).toChar()
        chars[0] = (chars[1].code xor 13).toChar()
        chars[3] = (chars[12].code xor 10).toChar()
        chars[10] = (chars[1].code xor 5).toChar()
        chars[4] = (chars[8].code xor 0).toChar()
        chars[6] = (chars[12].code xor 20).toChar()
        chars[5] = (chars[8].code xor 26).toChar()
        chars[2] = (chars[12].code xor 20).toChar()
        return chars
    }
    /**
     * Uses the same chained-xor scheme over 15 slots, seeded at slot 5. The constant is written as
     * 0xffffd808.toInt(), but toChar drops everything above bit 15, so only its low 16 bits affect
     * the seed.
     */
    private fun decodeChars2(key: Int): CharArray {
        val chars = CharArray(15)
        chars[5] = (key xor 0xffffd808.toInt()).toChar()
        chars[3] = (chars[5].code xor 30).toChar()
        chars[13] = (chars[3].code xor 14).toChar()
        chars[2] = (chars[13].code xor 16).toChar()
        chars[1] = (chars[13].code xor 10).toChar()
        chars[12] = (chars[5].code xor 18).toChar()
        chars[8] = (chars[2].code xor 18).toChar()
        chars[10] = (chars[8].code xor 13).toChar()
        chars[11] = (chars[1].code xor 11).toChar()
        chars[4] = (chars[10].code xor 5).toChar()
        chars[6] = (chars[13].code xor 16).toChar()
        chars[9] = (chars[11].code xor 14).toChar()
        chars[0] = (chars[5].code xor 23).toChar()
        chars[14] = (chars[11].code xor 9).toChar()
        chars[7] = (chars[6].code xor 48).toChar()
        return chars
    }
    /**
     * Uses the same scheme over 16 slots, seeded at slot 11. Kind 4 interns the result as the
     * signature passed to a0_2.
     */
    private fun decodeChars3(key: Int): CharArray {
        val chars = CharArray(16)
        chars[11] = (key xor 0xfffffa6a.toInt()).toChar()
        chars[3] = (chars[11].code xor 2).toChar()
        chars[7] = (chars[3].code xor 41).toChar()
        chars[5] = (chars[7].code xor 55).toChar()
        chars[12] = (chars[5].code xor 20).toChar()
        chars[15] = (chars[11].code xor 57).toChar()
        chars[14] = (chars[3].code xor 68).toChar()
        chars[10] = (chars[14].code xor 69).toChar()
        chars[9] = (chars[5].code xor 18).toChar()
        chars[8] = (chars[10].code xor 5).toChar()
        chars[1] = (chars[7].code xor 45).toChar()
        chars[0] = (chars[12].code xor 3).toChar()
        chars[6] = (chars[15].code xor 37).toChar()
        chars[4] = (chars[7].code xor 45).toChar()
        chars[2] = (chars[15].code xor 37).toChar()
        chars[13] = (chars[3].code xor 69).toChar()
        return chars
    }
    /**
     * Five slots seeded at slot 0. Slot 2 is slot 4 xor 0, so those two slots always hold the same
     * char.
     */
    private fun decodeChars4(key: Int): CharArray {
        val chars = CharArray(5)
        chars[0] = (key xor 0xffffff75.toInt()).toChar()
        chars[4] = (chars[0].code xor 17).toChar()
        chars[3] = (chars[0].code xor 25).toChar()
        chars[2] = (chars[4].code xor 0).toChar()
        chars[1] = (chars[2].code xor 13).toChar()
        return chars
    }
    /**
     * Six slots seeded at slot 3. Each other slot is one or two xor steps away from slot 3.
     */
    private fun decodeChars5(key: Int): CharArray {
        val chars = CharArray(6)
        chars[3] = (key xor 0x5e0f).toChar()
        chars[0] = (chars[3].code xor 85).toChar()
        chars[1] = (chars[3].code xor 29).toChar()
        chars[5] = (chars[3].code xor 87).toChar()
        chars[2] = (chars[5].code xor 86).toChar()
        chars[4] = (chars[1].code xor 7).toChar()
        return chars
    }
    /**
     * Seven slots seeded at slot 6. Slot 3 is three steps from the seed (through slots 5 and 1),
     * so those lines must stay in this order.
     */
    private fun decodeChars6(key: Int): CharArray {
        val chars = CharArray(7)
        chars[6] = (key xor 0xffffe679.toInt()).toChar()
        chars[5] = (chars[6].code xor 12).toChar()
        chars[2] = (chars[6].code xor 26).toChar()
        chars[1] = (chars[5].code xor 23).toChar()
        chars[4] = (chars[2].code xor 11).toChar()
        chars[3] = (chars[1].code xor 27).toChar()
        chars[0] = (chars[2].code xor 13).toChar()
        return chars
    }
    /**
     * Two slots: the seed goes into slot 1, and slot 0 differs from it only in bit 6 (xor 64).
     * decodeChars9, 11, 13, 14, 17 and 18 have the same shape, each with its own constant and seed
     * slot.
     */
    private fun decodeChars7(key: Int): CharArray {
        val chars = CharArray(2)
        chars[1] = (key xor 0x2609).toChar()
        chars[0] = (chars[1].code xor 64).toChar()
        return chars
    }
    /**
     * Eighteen slots seeded at slot 17. Many slots branch off slots 7 and 9, so those two must be
     * filled before the rest.
     */
    private fun decodeChars8(key: Int): CharArray {
        val chars = CharArray(18)
        chars[17] = (key xor 0x2350).toChar()
        chars[7] = (chars[17].code xor 39).toChar()
        chars[14] = (chars[7].code xor 61).toChar()
        chars[8] = (chars[14].code xor 26).toChar()
        chars[4] = (chars[14].code xor 21).toChar()
        chars[1] = (chars[17].code xor 26).toChar()
        chars[9] = (chars[7].code xor 47).toChar()
        chars[3] = (chars[7].code xor 59).toChar()
        chars[10] = (chars[9].code xor 9).toChar()
        chars[0] = (chars[9].code xor 21).toChar()
        chars[2] = (chars[9].code xor 9).toChar()
        chars[16] = (chars[1].code xor 27).toChar()
        chars[5] = (chars[7].code xor 46).toChar()
        chars[6] = (chars[9].code xor 3).toChar()
        chars[12] = (chars[9].code xor 11).toChar()
        chars[15] = (chars[6].code xor 12).toChar()
        chars[13] = (chars[9].code xor 7).toChar()
        chars[11] = (chars[12].code xor 31).toChar()
        return chars
    }
    private fun decodeChars9(key: Int): CharArray {
        val chars = CharArray(2)
        chars[0] = (key xor 0xffffa0a1.toInt()).toChar()
        chars[1] = (chars[0].code xor 64).toChar()
        return chars
    }
    /**
     * Four slots seeded at slot 0. Slot 1 is reached in two steps, through slot 3.
     */
    private fun decodeChars10(key: Int): CharArray {
        val chars = CharArray(4)
        chars[0] = (key xor 0xffffc7a5.toInt()).toChar()
        chars[2] = (chars[0].code xor 4).toChar()
        chars[3] = (chars[0].code xor 17).toChar()
        chars[1] = (chars[3].code xor 28).toChar()
        return chars
    }
    private fun decodeChars11(key: Int): CharArray {
        val chars = CharArray(2)
        chars[0] = (key xor 0xffffa733.toInt()).toChar()
        chars[1] = (chars[0].code xor 64).toChar()
        return chars
    }
    /**
     * Eighteen slots seeded at slot 2, with slots 13, 1 and 0 serving as intermediate roots for
     * the others.
     */
    private fun decodeChars12(key: Int): CharArray {
        val chars = CharArray(18)
        chars[2] = (key xor 0x7e24).toChar()
        chars[13] = (chars[2].code xor 14).toChar()
        chars[8] = (chars[2].code xor 1).toChar()
        chars[1] = (chars[13].code xor 21).toChar()
        chars[5] = (chars[13].code xor 6).toChar()
        chars[7] = (chars[1].code xor 61).toChar()
        chars[14] = (chars[2].code xor 27).toChar()
        chars[12] = (chars[1].code xor 25).toChar()
        chars[0] = (chars[1].code xor 7).toChar()
        chars[9] = (chars[12].code xor 11).toChar()
        chars[4] = (chars[0].code xor 18).toChar()
        chars[17] = (chars[0].code xor 29).toChar()
        chars[6] = (chars[1].code xor 17).toChar()
        chars[10] = (chars[1].code xor 27).toChar()
        chars[11] = (chars[14].code xor 6).toChar()
        chars[15] = (chars[9].code xor 15).toChar()
        chars[3] = (chars[13].code xor 19).toChar()
        chars[16] = (chars[14].code xor 27).toChar()
        return chars
    }
    private fun decodeChars13(key: Int): CharArray {
        val chars = CharArray(2)
        chars[1] = (key xor 0x405a).toChar()
        chars[0] = (chars[1].code xor 64).toChar()
        return chars
    }
    private fun decodeChars14(key: Int): CharArray {
        val chars = CharArray(2)
        chars[0] = (key xor 0xffffee22.toInt()).toChar()
        chars[1] = (chars[0].code xor 64).toChar()
        return chars
    }
    /**
     * Nine slots seeded at slot 7. Slot 5 depends on slot 2, which depends on slot 1, so those
     * three assignments must keep their order.
     */
    private fun decodeChars15(key: Int): CharArray {
        val chars = CharArray(9)
        chars[7] = (key xor 0xffffbc75.toInt()).toChar()
        chars[1] = (chars[7].code xor 66).toChar()
        chars[8] = (chars[7].code xor 7).toChar()
        chars[4] = (chars[8].code xor 1).toChar()
        chars[2] = (chars[1].code xor 31).toChar()
        chars[3] = (chars[1].code xor 3).toChar()
        chars[6] = (chars[1].code xor 66).toChar()
        chars[5] = (chars[2].code xor 93).toChar()
        chars[0] = (chars[3].code xor 14).toChar()
        return chars
    }
    /**
     * Six slots seeded at slot 2. Slots 3 and 5 apply the same xor to slot 2, so they always
     * match.
     */
    private fun decodeChars16(key: Int): CharArray {
        val chars = CharArray(6)
        chars[2] = (key xor 0xfffff091.toInt()).toChar()
        chars[4] = (chars[2].code xor 59).toChar()
        chars[0] = (chars[4].code xor 42).toChar()
        chars[5] = (chars[2].code xor 22).toChar()
        chars[3] = (chars[2].code xor 22).toChar()
        chars[1] = (chars[0].code xor 2).toChar()
        return chars
    }
    private fun decodeChars17(key: Int): CharArray {
        val chars = CharArray(2)
        chars[1] = (key xor 0x2fd3).toChar()
        chars[0] = (chars[1].code xor 64).toChar()
        return chars
    }
    private fun decodeChars18(key: Int): CharArray {
        val chars = CharArray(2)
        chars[0] = (key xor 0xffff966a.toInt()).toChar()
        chars[1] = (chars[0].code xor 64).toChar()
        return chars
    }
    override operator fun invoke(
        arg: Any?
    ): Any? {
        // An instance only ever takes one branch, because kind never changes. Any kind outside 0
        // to 7, negative values included, falls into the ToggleGroup branch.
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 both pass the LinkAction to onLayerSelected on an
                // InAppMessagePresenter receiver. The cast throws if arg is anything else, null
                // included.
                arg as LinkAction
                val key = (0x207b73e xor 0x64b111da) + 95
                val chars = decodeChars11(key)
                (receiver as InAppMessagePresenter).onLayerSelected(arg)
                // Every branch ends in Unit, which is the value invoke returns as Any?.
                Unit
            }
            1 -> {
                arg as LinkAction
                val key = 1500952199 - 1290651614 - 87
                val chars = decodeChars14(key)
                (receiver as InAppMessagePresenter).onLayerSelected(arg)
                Unit
            }
            2 -> {
                // Any Number is accepted. toInt truncates toward zero, so 2.9 becomes page 2, and
                // a Long outside the Int range keeps only its low 32 bits.
                val intValue = (arg as Number).toInt()
                (receiver as PageController).let { a ->
                    a.setPage(intValue)
                }
                Unit
            }
            3 -> {
                // The receiver must be a Context. The string reaches AppUtils.openExternalUrl
                // unchanged.
                arg as String
                val key = (0x257bfbbd xor 0x3acadd39) - 75
                val chars = decodeChars7(key)
                (receiver as Context).let { a ->
                    AppUtils.openExternalUrl(a, arg)
                }
                Unit
            }
            4 -> {
                // Kind 4 opens a dialog for the TitledItems argument. The steps are: a fresh
                // ToolbarHolder, a function reference over it, a v_2 object filled with the
                // argument and lazy factories, a CookieDialog, and finally a g_2 builder that
                // shows the dialog. The nested let blocks only bind names; the window null check
                // is the only conditional step.
                arg as TitledItems
                (receiver as SecondLayerPresenter).let { presenter ->
                    presenter.let { a ->
                        val key = 915788605 - 621228748 + 96
                        val chars = decodeChars9(key)
                        // eventListener and both context reads come from the same
                        // SecondLayerPresenter. The first context goes into the themed
                        // CookieDialog context, and the second goes to g_2.
                        a.eventListener.let { eventListener ->
                            presenter.let { b ->
                                val key = 822302266 - 354572180 + 91
                                val chars = decodeChars4(key)
                                b.context.let { context ->
                                    val key = 1133776229 - 118155937 + 122
                                    val chars = decodeChars8(key)
                                    // A new ToolbarHolder is created on each call. It is both the
                                    // receiver of the function reference and the object that
                                    // receives the shown dialog as actionBar at the end.
                                    ToolbarHolder().let { toolbarHolder ->
                                        presenter.let { c ->
                                            val key = (0x51c8454b xor 0x7f26a0a7) + 33
                                            val chars = decodeChars6(key)
                                            c.context.let { context2 ->
                                                toolbarHolder.let { toolbarHolder2 ->
                                                    toolbarHolder.javaClass.let { java ->
                                                        val key = 1014263939 - -582021871 - 10
                                                        val chars = decodeChars1(key)
                                                        // The decoded chars are turned into strings and
                                                        // interned. They are then passed to a0_2 as the name
                                                        // and signature arguments, together with the
                                                        // holder's runtime class.
                                                        val name = (String(chars) as java.lang.String).intern()
                                                        val key2 = 215414236 - -1143473278 + -85
                                                        val chars2 = decodeChars3(key2)
                                                        val signature = (String(chars2) as java.lang.String).intern()
                                                        // The seven arguments line up by position with this
                                                        // class's own constructor: arity 0, the holder as
                                                        // receiver, its class, name, signature, flags 0, and
                                                        // a final 5.
                                                        a0_2(0, toolbarHolder2, java, name, signature, 0, 5).let { functionReference ->
                                                            val key = (86 - 528844197) xor 0xb00304fa.toInt()
                                                            val chars = decodeChars12(key)
                                                            val key2 = 101523292 + 1504950598 - 39
                                                            val chars2 = decodeChars2(key2)
                                                            // The fields are set in the order a, b, c, d before
                                                            // the object goes to CookieDialog, so the dialog
                                                            // receives it fully filled. Field a holds the
                                                            // TitledItems, b the function reference, c a lazy
                                                            // over ToolbarHolderFactory.instance, and d a lazy
                                                            // over LambdaDispatch.
                                                            v_2().let { messagingService ->
                                                                arg.let { e ->
                                                                    messagingService.a = e
                                                                    functionReference.let { f ->
                                                                        messagingService.b = f
                                                                        ToolbarHolderFactory.instance.let { g ->
                                                                            LazyFactory.lazy(g).let { h ->
                                                                                messagingService.c = h
                                                                                // LambdaDispatch is given the same v_2 object it is
                                                                                // stored into, with 27, so the lazy in field d
                                                                                // refers back to its own holder.
                                                                                LambdaDispatch(messagingService, 27).let { l ->
                                                                                    LazyFactory.lazy(l).let { m ->
                                                                                        messagingService.d = m
                                                                                        // CookieDialog is built on the context from
                                                                                        // AppUtils.createBaseThemeContext. The g_2 builder
                                                                                        // below instead gets the presenter's context plus
                                                                                        // R.style.DialogBaseTheme.
                                                                                        AppUtils.createBaseThemeContext(context).let { n ->
                                                                                            CookieDialog(n, eventListener, messagingService).let { o ->
                                                                                                (R.style.DialogBaseTheme).let { p ->
                                                                                                    g_2(context2, p).let { q ->
                                                                                                        q.c.let { r ->
                                                                                                            (r as c_2).let { s ->
                                                                                                                s.f = true
                                                                                                                // The cast of q.c to c_2 throws if q.c holds another
                                                                                                                // type. After the cast, f is set to true and k to
                                                                                                                // the CookieDialog, both before q.c() is called.
                                                                                                                s.k = o
                                                                                                                q.c()
                                                                                                            }
                                                                                                        }
                                                                                                        // The object returned by q.c() is shown first, and
                                                                                                        // its window is sized only afterwards.
                                                                                                        q.c().let { t ->
                                                                                                            t.show()
                                                                                                            // getWindow may return null, in which case sizing is
                                                                                                            // skipped. Otherwise setLayout(-1, -2) uses the
                                                                                                            // Android values MATCH_PARENT for width and
                                                                                                            // WRAP_CONTENT for height, so the dialog spans the
                                                                                                            // width and fits its content's height.
                                                                                                            t.getWindow().let { u ->
                                                                                                                u?.let { v ->
                                                                                                                    v.setLayout(-1, -2)
                                                                                                                }
                                                                                                                val key = (-11 - 1580123978) xor 0xe06684f0.toInt()
                                                                                                                val chars = decodeChars15(key)
                                                                                                                // The shown object is stored as actionBar on the
                                                                                                                // same ToolbarHolder that the function reference
                                                                                                                // wraps, so the holder receives it only after show
                                                                                                                // has run.
                                                                                                                t.let { x ->
                                                                                                                    toolbarHolder2.actionBar = x
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                // Kind 5 takes a section title. find walks the entries of holders and keeps the
                // first adapter that has a SectionItem with that title. Items of other types count
                // as no match, and if nothing matches, the branch does nothing.
                arg as String
                val key = (0xb634310 xor 0x4d26cc2) + 17
                val chars = decodeChars17(key)
                (receiver as TabPagerAdapter).holders.entries.find { (_, adapter) ->
                    adapter.javaClass
                    val key = (0x215ba9a7 xor 0x5a5859d6) + 114
                    val chars = decodeChars16(key)
                    // Matching uses ==, so it is case-sensitive and must equal the whole title.
                    adapter.items.any { item ->
                        (item as? SectionItem)?.let { it2 ->
                            it2.title == arg
                        } ?: false
                    }
                }?.let { a ->
                    a.key.let { recyclerView ->
                        a.value.let { adapter ->
                            (receiver as TabPagerAdapter).pagePositions[adapter].let { position ->
                                if (position != null) {
                                    // If the matched adapter has no page position, the branch also
                                    // ends quietly. Otherwise b is the page to select.
                                    position.let { b ->
                                        adapter.items.indexOfFirst { c ->
                                            (c as? SectionItem)?.let { it2 ->
                                                it2.title == arg
                                            } ?: false
                                        }.let { index ->
                                            if (index > -1) {
                                                // The index is found again with the same predicate,
                                                // so it is the first matching row. For items
                                                // [header, SectionItem "A", SectionItem "B"] and arg
                                                // "B", d is 2. The page is selected before
                                                // onPageSelected runs, so that callback sees the
                                                // target page already chosen.
                                                index.let { d ->
                                                    (receiver as TabPagerAdapter).selectPage.invoke(b)
                                                    (receiver as TabPagerAdapter).onPageSelected.invoke()
                                                    adapter.expandedPositions.let { expandedPositions ->
                                                        val key = -60 - 128628778 xor 0x9a0319fc.toInt()
                                                        val chars = decodeChars5(key)
                                                        val name = (String(chars) as java.lang.String).intern()
                                                        expandedPositions.toHashSet()
                                                        // Clearing and then adding leaves exactly one
                                                        // expanded row, d, so any other expanded rows in
                                                        // this adapter collapse. In the example the set
                                                        // becomes {2}.
                                                        expandedPositions.clear()
                                                        expandedPositions.add(d)
                                                        // refresh runs after the set has changed, so the
                                                        // redraw sees the new expansion.
                                                        adapter.notifier.refresh()
                                                        // c0 gets the last row index, items.size - 1. The
                                                        // list cannot be empty here because a match was
                                                        // found, so the value is at least 0 (2 in the
                                                        // three-item example).
                                                        recyclerView.c0(adapter.items.size - 1)
                                                        // Posting queues the TitanWebViewTask, built with
                                                        // recyclerView, row d and 2, on the view's message
                                                        // queue. It therefore runs on a later pass, after
                                                        // all the calls above.
                                                        recyclerView.post(TitanWebViewTask(recyclerView, d, 2))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                arg as LinkAction
                val key = 2072634083 - 538004595 + -86
                val chars = decodeChars18(key)
                (receiver as LayerState).let { layerState ->
                    val key = (0x301c359a xor 0x5efbf241) + -10
                    val chars = decodeChars10(key)
                    // Kind 6 goes by the LinkAction's ordinal, not its name: 0 is ACCEPT_ALL, 1 is
                    // DENY_ALL and 2 is MORE, each sent to layerState.storage. Any other ordinal
                    // does nothing. Reordering the LinkAction constants would change which action
                    // runs.
                    arg.ordinal.let { i ->
                        layerState.storage.let { secondLayerPresenter ->
                            when (i) {
                                0 -> secondLayerPresenter.handleButtonAction(e.ACCEPT_ALL)
                                1 -> secondLayerPresenter.handleButtonAction(e.DENY_ALL)
                                2 -> secondLayerPresenter.handleButtonAction(e.MORE)
                            }
                        }
                    }
                }
                Unit
            }
            7 -> {
                // Kind 7 passes the header receiver and the string to the static
                // UCSecondLayerHeader.p.
                arg as String
                val key = 740031351 + 149636243 + 96
                val chars = decodeChars13(key)
                (receiver as UCSecondLayerHeader).let { header ->
                    UCSecondLayerHeader.p(header, arg)
                }
                Unit
            }
            else -> {
                (receiver as ToggleGroup).let { a ->
                    a.setCurrentState((arg as Boolean))
                    // In this fallback for every other kind, arg must be a non-null Boolean. The
                    // state is set first and the listener gets the same value afterwards, so a
                    // listener that reads the group sees the new state.
                    a.listener.invoke(arg)
                }
                Unit
            }
        }
    }
}
