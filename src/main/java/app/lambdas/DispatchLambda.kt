package app.lambdas

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.text.LinkAnnotation
import converters.toLangMapPropType
import converters.toLangMapTopParentType
import converters.toUrl
import app.camera.impl.d2
import langmap.LangMapEntity
import org.acra.config.CoreConfigurationBuilder
import org.acra.ktx.ExtensionsKt
import org.acra.plugins.Plugin
import org.acra.plugins.ServicePluginLoader
import app.lambdas.l1_2
import qb.qe_2
import schools.SchoolDirectoryEntity
import text.TextPosition

/**
 * Behaviour is picked by kind. Kinds 13 and 14 run the same query, and any kind not listed falls
 * through to the Plugin cast at the end.
 */
class DispatchLambda(
    val kind: Int
) : Function1<Any?, Any?>
{
    // The second argument is accepted but not kept.
    constructor(kind: Int, ignored: Any?) : this(kind)

    override fun invoke(p1: Any?): Any?
    {
        return when(kind)
        {
            0 -> {
                p1 as TextPosition

                val number = p1.offset()
                // A null from offset() gives a null result. Example: number 10 with range =
                // 0x0000000500000003 gives 10 - 3 = 7, because the high half of range is ignored.
                if(number != null)
                {
                    h4.m0_2.c
                    // The low 32 bits of the packed value are subtracted from the number.
                    m4.e_2(
                        0,
                        number.toInt() - (p1.range and 0xffffffffL).toInt()
                    )
                }else
                {
                    null
                }
            }

            1 -> {
                // Expects a list with a Float at index 0 and a Boolean at index 1. True selects
                // Vertical.
                p1 as List<*>

                l1_2.g
                l1_2(
                    if(p1[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    p1[0] as Float
                )
            }

            2 -> {
                p1 as h4.e_2<*>

                val annotation = p1.a

                // A second element is added only for a LinkAnnotation whose styles are non-null
                // and have at least one of a, b, c or d set. Every other input yields a
                // one-element list.
                if(annotation is LinkAnnotation &&
                    annotation.a().let { styles ->
                        styles != null &&
                                (styles.a != null ||
                                        styles.b != null ||
                                        styles.c != null ||
                                        styles.d != null)
                    })
                {
                    // The added element keeps p1's b and c and swaps a for the styles' a, or for a
                    // new h4.f0_2() when that is null.
                    listOf(
                        p1,
                        h4.e_2(
                            (p1.a as LinkAnnotation).a()?.a
                                ?: h4.f0_2(),

                            p1.b,
                            p1.c
                        )
                    )
                }else
                {
                    listOf(p1)
                }
            }

            3 -> {
                p1 as e4.b0_2
                p1.c(e4.w_2.A, Unit)
                Unit
            }

            4 -> {
                p1 as c7.f0_2

                // Registers DispatchLambda(5), which sets a = true on the c7.o0_2 it is given.
                p1.a(
                    0,
                    DispatchLambda(5)
                )
                Unit
            }

            5 -> {
                (p1 as c7.o0_2).a = true
                Unit
            }

            6 -> {
                val contextImpl = p1 as Context

                contextImpl.packageManager.queryIntentActivities(
                    Intent()
                        .setAction(Intent.ACTION_PROCESS_TEXT)
                        .setType("text/plain"),
                    0
                ).filter {
                    // Activities in this app's own package are always kept. Others are kept only
                    // if exported and either declare no permission or one this app already holds.
                    contextImpl.packageName == it.activityInfo.packageName ||
                            (it.activityInfo.exported && (
                                    it.activityInfo.permission == null ||
                                            contextImpl.checkSelfPermission(it.activityInfo.permission) ==
                                            PackageManager.PERMISSION_GRANTED
                                    ))
                }
            }

            7 -> {
                p1 as Context

                // The context is unused, so this always returns 1.0f, unlike kind 8, which reads
                // the real density.
                1.0f
            }

            8 -> {
                p1 as Context

                p1.resources.displayMetrics.density
            }


            9 -> {
                p1 as Pair<*, *>

                (p1.first as String) + if(p1.second != null)
                {
                    "=${p1.second}"
                }else
                {
                    ""
                }
            }

            // Throws if p1 is not rh.f_2, but returns null if it is not also ri.w_2.
            10 -> (p1 as rh.f_2) as? ri.w_2

            11 -> {
                p1 as oj.a_2

                p1.a("JsonPrimitive",
                    rj.r_2(ps.p0_2(27)))

                p1.a("JsonNull",
                    rj.r_2(ps.p0_2(28)))

                p1.a("JsonLiteral",
                    rj.r_2(ps.p0_2(29)))

                p1.a("JsonObject",
                    rj.r_2(rj.p_2(0))
                )

                p1.a("JsonArray",
                    rj.r_2(rj.p_2(1))
                )

                Unit
            }

            12 -> {
                val (k, v) = p1 as Map.Entry<String, rj.n_2>
                buildString {
                    // The key goes through sj.g0_2.a, and the value is appended as-is after the
                    // ':'.
                    sj.g0_2.a(this, k)
                    append(':').append(v)
                }
            }

            13, 14 -> {
                p1 as z7.a_2

                val stmt = p1.v0(
                    """
            SELECT * FROM SchoolDirectoryEntity
        """
                )

                // The statement is closed in finally, so it is released even when a column lookup
                // or a row conversion throws.
                buildList {
                    try {
                        val _cursorIndexOfRdUid = qe_2.e(stmt, "rdUid")
                        val _cursorIndexOfRdUrl = qe_2.e(stmt, "rdUrl")
                        val _cursorIndexOfRdInvitePrefix = qe_2.e(stmt, "rdInvitePrefix")

                        while(stmt.s0())
                        {
                            add(
                                SchoolDirectoryEntity(
                                    rdUid = stmt.getLong(_cursorIndexOfRdUid),
                                    rdUrl =
                                        (if(stmt.isNull(_cursorIndexOfRdUrl)) null
                                        else stmt.b0(_cursorIndexOfRdUrl)).toUrl()
                                        ?: error("Expected NON-NULL 'io.ktor.http.Url', but it was NULL."),
                                    rdInvitePrefix = stmt.b0(_cursorIndexOfRdInvitePrefix)
                                )
                            )
                        }
                    }finally
                    {
                        stmt.close()
                    }
                }
            }

            15 -> {
                val saver = m4.y_2.d
                p1 as k2.a1_2<*>

                // Throws IllegalArgumentException unless p1 is a u2.l_2.
                require(p1 is u2.l_2<*>)

                // A null value is stored as null without calling the saver.
                val saved = if(p1.value != null)
                {
                    (saver.U as (Any?) -> Any?).invoke(p1.value!!)
                }else
                {
                    null
                }

                // The result keeps p1's own mutation policy.
                k2.j1_2(saved, p1.a() as SnapshotMutationPolicy<Any?>)
            }
            16 -> t2.e_2(p1 as Map<*, *>)


            // Returns the argument unchanged.
            17 -> p1

            18 -> (p1 as CharSequence).length

            19 -> (p1 as rg.u_2).a.length

            20 ->
            {
                p1 as tk.h_2

                tk.f_2.X
                rp.a_2.c(p1.a)
            }

            21 -> {
                p1 as tk.h_2

                true
            }

            22 -> {
                // Listeners run in list order while the lock is held, all with the same p1. An
                // exception from one skips the rest.
                synchronized(u2.k_2.c) {
                    val listeners = u2.k_2.i as List<*>
                    for(index in 0 until listeners.size)
                    {
                        (listeners[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }

            23 -> {
                p1 as u2.j_2

                u2.k_2.a
                Unit
            }
            24 -> {
                p1 as uq.i0_2

                "assigneeperson"
            }
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                "${entry.key}=${entry.value}"
            }
            26 -> d2.E((p1 as ve.c_2).a, ": ", p1.b)
            27 -> ExtensionsKt.a(p1 as CoreConfigurationBuilder)
            28 -> {
                p1 as z7.a_2

                val stmt = p1.v0(
                    """
        SELECT * 
          FROM LangMapEntity
         WHERE LangMapEntity.lmeTopParentType = ? 
    """
                )

                buildList {
                    try {
                        // Binds the single placeholder to 1, so only rows whose lmeTopParentType
                        // is 1 are returned.
                        stmt.e(1,
                            1
                        )
                        val _cursorIndexOfLmeId = qe_2.e(stmt,
                            "lmeId")
                        val _cursorIndexOfLmeTopParentType = qe_2.e(stmt,
                            "lmeTopParentType")
                        val _cursorIndexOfLmeTopParentUid1 = qe_2.e(stmt,
                            "lmeTopParentUid1")
                        val _cursorIndexOfLmeTopParentUid2 = qe_2.e(stmt,
                            "lmeTopParentUid2")
                        val _cursorIndexOfLmePropType = qe_2.e(stmt,
                            "lmePropType")
                        val _cursorIndexOfLmePropFk = qe_2.e(stmt,
                            "lmePropFk")
                        val _cursorIndexOfLmeLang = qe_2.e(stmt,
                            "lmeLang")
                        val _cursorIndexOfLmeRegion = qe_2.e(stmt,
                            "lmeRegion")
                        val _cursorIndexOfLmeValue = qe_2.e(stmt,
                            "lmeValue")
                        while (stmt.s0()) {
                            add(
                                LangMapEntity(
                                    lmeId = stmt.getLong(
                                        _cursorIndexOfLmeId),
                                    lmeTopParentType = toLangMapTopParentType(stmt.getLong(_cursorIndexOfLmeTopParentType).toInt()),
                                    lmeTopParentUid1 = stmt.getLong(
                                        _cursorIndexOfLmeTopParentUid1),
                                    lmeTopParentUid2 = stmt.getLong(
                                        _cursorIndexOfLmeTopParentUid2),
                                    lmePropType = toLangMapPropType(stmt.getLong(_cursorIndexOfLmePropType).toInt()),
                                    lmePropFk = stmt.getLong(
                                        _cursorIndexOfLmePropFk),
                                    lmeLang = stmt.b0(
                                        _cursorIndexOfLmeLang),
                                    lmeRegion = if (stmt.isNull(
                                            _cursorIndexOfLmeRegion)
                                    ) null else stmt.b0(
                                        _cursorIndexOfLmeRegion),
                                    lmeValue = stmt.b0(
                                        _cursorIndexOfLmeValue),
                                )
                            )
                        }
                    } finally {
                        // Closed in finally, so the statement is released on both normal exit and
                        // failure.
                        stmt.close()
                    }
                }
            }


            else -> ServicePluginLoader.b(p1 as Plugin)
        }
    }

}
