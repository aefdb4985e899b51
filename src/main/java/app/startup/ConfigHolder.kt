/*
 * Packs many unrelated helpers into one object: each constructor sets kind and fills three untyped
 * slots, extra, source and target, and each method casts those slots to the types it expects.
 * Depending on kind, the holder reads styled attributes from a TypedArray, finds or creates view
 * models in a store, or reads and writes SystemIdInfo rows. It can also measure and lay out
 * constraint widgets, post lifecycle events, detect image types and decode bitmaps, wrap an object
 * pool, set up caption tracks and write timestamped samples, or report ad load failures. A method
 * only works on a holder built by the matching constructor, because on any other holder its casts
 * fail. Some methods also write the slots, so call order matters: d must run before e, and
 * postDispatch and loadFont keep state in extra between calls.
 */
package app.startup

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import adapters.AdapterListener
import adapters.MediationAdapter
import adlog.AdLog
import adrequest.RequestInfo
import adrequest.RequestListener
import adserrors.AdError
import animatable.IntegerValue
import bitmaps.BitmapResource
import bitmaps.RecyclableInputStream
import bytes.ByteBufferStream
import bytes.ByteBufferUtil
import bytes.MarkStream
import colors.ColorLoader
import contracts.HolderContract
import cursors.CursorUtil
import database.AppDatabase
import database.InsertAdapter
import database.Query
import drawables.DrawableLoader
import engine.Job
import engine.JobListener
import engine.Resource
import extras.CreationExtras
import extras.MutableExtras
import factorypools.Factory
import factorypools.Poolable
import factorypools.Resetter
import fonts.FontLoader
import gif.GifDrawable
import inputcontent.InputContentInfoImpl
import keyframes.ShapeAnimation
import keys.ViewModelKeys
import kotlinjvm.ClassRef
import kotlinjvm.Reflection
import kotlinjvm.TypeChecks
import loading.FileDescriptorReader
import loading.ImageHeaderParserUtils
import loading.Options
import masks.Mask
import measure.Measure
import measure.Measurer
import mediation.LoadCallback
import memory.ArrayPool
import memory.BitmapPool
import pools.Pool
import reflection.KotlinClass
import request.ResourceCallback
import serial.SerialExecutor
import solver.Row
import solver.SolverVariable
import sqlite.Statement
import statements.SharedStatement
import taskexecutor.MainThreadExecutor
import taskexecutor.TaskExecutor
import transcode.ResourceTranscoder
import util.Helpers
import widgets.DimensionBehaviour
import widgets.Widget
import widgets.WidgetContainer
import work.EntityInsertAdapter
import work.EntityStatement
import work.SystemIdInfo

import androidx.appcompat.widget.f1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.s1_2
import androidx.lifecycle.v1_2
import androidx.lifecycle.x1_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.internal.ads.bc_2
import com.google.android.gms.internal.ads.h9_2
import com.google.android.gms.internal.ads.hq
import com.google.android.gms.internal.ads.ie_2
import com.google.android.gms.internal.ads.iq
import com.google.android.gms.internal.ads.k9_2
import com.google.android.gms.internal.ads.ke_2
import com.google.android.gms.internal.ads.lw1
import com.google.android.gms.internal.ads.nw
import com.google.android.gms.internal.ads.o9_2
import com.google.android.gms.internal.ads.ox0
import com.google.android.gms.internal.ads.pl2
import com.google.android.gms.internal.ads.q1_2
import com.google.android.gms.internal.ads.rn
import com.google.android.gms.internal.ads.s11
import com.google.android.gms.internal.ads.s_2
import com.google.android.gms.internal.ads.sd_2
import com.google.android.gms.internal.ads.ut1
import com.google.android.gms.internal.ads.ut2
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.ads.x_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

// Which members apply depends on the constructor that set [kind].
@Suppress("UNCHECKED_CAST")
class ConfigHolder :
    InputContentInfoImpl,
    HolderContract,
    TaskExecutor,
    ResourceTranscoder,
    Pool,
    LoadCallback,
    h9_2,
    AdapterListener {

    /**
     * Set once by the constructor; decodeBitmap, getImageType, toString and getExecutor branch on
     * it, and it tells a caller which other methods the slots can serve.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose content depends on kind, e.g. the TwilightState for kind 1, the shared
     * delete statement for kind 11, or the cached TypedValue for the TypedArray readers.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Untyped slot whose content depends on kind, e.g. the Context for TypedArray readers, the
     * AppDatabase for kind 11, or the SerialExecutor for kind 12.
     */
    @JvmField
    var source: Any? = null

    /**
     * Untyped slot whose content depends on kind, e.g. the TypedArray for kind 2, the shared
     * Measure for kind 5, or the s11 adjuster once d has run.
     */
    @JvmField
    var target: Any? = null

    /**
     * When i is 26, list holds the caption formats that initCaptions reads, and target gets one
     * empty slot per format for the tracks it later creates. Any other i treats every element as a
     * Mask, so a non-Mask element makes the cast throw.
     */
    constructor(
        i: Int,
        list: List<*>
    ) {
        kind = i
        if (i == 26) {
            source = list
            target = arrayOfNulls<q1_2>(list.size)
            extra = k9_2(ke_2(7, this))
        } else {
            extra = list
            source = ArrayList<Any?>(list.size)
            target = ArrayList<Any?>(list.size)

            // Both lists are filled in mask order, so index n in source (shape animation) and in
            // target (opacity animation) both belong to list[n].
            for (index in 0 until list.size) {
                val maskPath = (list[index] as Mask).maskPath
                (source as MutableList<Any?>)
                    .add(ShapeAnimation(maskPath.keyframes as List<*>))
                val opacity: IntegerValue = (list[index] as Mask).opacity
                (target as MutableList<Any?>)
                    .add(opacity.createAnimation())
            }
        }
    }

    /**
     * Kind 4 keeps the first Row in extra and the second in target; source stays null.
     */
    constructor(row: Row, target: Row) {
        kind = 4
        extra = row
        this.target = target
    }

    /**
     * Kind 1 serves location lookups: target is the LocationManager read by getLastKnownLocation,
     * and extra starts as a new TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 1
        extra = TwilightState()
        source = context
        target = locationManager
    }

    /**
     * Kind 27 starts work immediately: a task built from this holder and the context is wrapped in
     * lw1 and handed to the service before the wrapper is stored in source, so the task can begin
     * while source is still null.
     */
    constructor(context: Context, service: ExecutorService, bc: bc_2, ie: ie_2) {
        kind = 27
        target = ie
        extra = bc
        val task = sd_2(this, 0, context)
        val future = lw1(task)
        service.execute(future)
        source = future
    }

    /**
     * Kind 18 reads images from a file descriptor: source is the array pool, target the parser
     * list and extra a com.bumptech.glide.load.data.p_2 built from the descriptor, which is used
     * by the else branches of decodeBitmap and getImageType. A null pool or null parsers throws
     * before any slot is set.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>?, arrayPool: ArrayPool?) {
        kind = 18
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        source = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        target = parsers
        extra = com.bumptech.glide.load.data.p_2(descriptor)
    }

    /**
     * Kind 7 dispatches lifecycle events: source wraps the provider in y_2, and target is a
     * Handler bound to the constructing thread's Looper, so that thread must have one.
     */
    constructor(provider: androidx.lifecycle.v_2) {
        kind = 7
        source = androidx.lifecycle.y_2(provider)
        target = Handler()
    }

    /**
     * Kind 8 serves getViewModel: source is the store, target the factory, and extra the base
     * creation extras.
     */
    constructor(store: x1_2, factory: s1_2, extras: CreationExtras) {
        kind = 8
        source = store
        target = factory
        extra = extras
    }

    /**
     * Kind 5 serves widget measurement: source collects match-constraint children, target is one
     * Measure reused by every measureWidget call, and extra is the root that layoutContainer lays
     * out.
     */
    constructor(container: WidgetContainer) {
        kind = 5
        source = ArrayList<Any?>()
        target = Measure()
        extra = container
    }

    /**
     * Kind 22 keeps rn in source, the context in target and the Uri in extra, which getSourceUri
     * returns.
     */
    constructor(rn: rn, context: Context, uri: Uri) {
        kind = 22
        source = rn
        target = context
        extra = uri
    }

    /**
     * Kind 11 backs the SystemIdInfo queries: target is the insert adapter used by insert, and
     * extra is the shared statement used by removeSystemIdInfo; both are built from this holder
     * and the database.
     */
    constructor(database: AppDatabase) {
        kind = 11
        source = database
        target = EntityInsertAdapter(this, database, 2)
        extra = EntityStatement(this, database, 0)
    }

    /**
     * Generic form: the caller's kind decides how source and target are read, and extra stays
     * null.
     */
    constructor(source: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * Generic form that sets all three slots; the arguments run extra, source, kind, target.
     */
    constructor(extra: Any?, source: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.extra = extra
        this.source = source
        this.target = target
    }

    /**
     * Same as the form above, but the arguments run source, target, extra, kind, so calls must
     * match this order.
     */
    constructor(source: Any?, target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = target
        this.extra = extra
    }

    /**
     * Kind 25 builds a format with only the given MIME type into source; d later attaches it to a
     * track.
     */
    constructor(mimeType: String) {
        kind = 25
        val builder = ut2()
        builder.f(mimeType)
        source = s_2(builder)
    }

    /**
     * Kind 24 keeps the name in extra, the request info in source and the listener in target.
     */
    constructor(name: String, info: RequestInfo, listener: RequestListener) {
        kind = 24
        extra = name
        source = info
        target = listener
    }

    /**
     * Kind 12 runs tasks: source serializes runnables onto the service for execute2, target is a
     * Handler on the main Looper, and extra is a MainThreadExecutor, which getExecutor returns.
     */
    constructor(service: ExecutorService) {
        kind = 12
        target = Handler(Looper.getMainLooper())
        extra = MainThreadExecutor(0, this)
        source = SerialExecutor(service)
    }

    /**
     * Kind 15 keeps the job in extra, the callback in target and the listener in source.
     */
    constructor(job: Job, callback: ResourceCallback, listener: JobListener) {
        kind = 15
        extra = job
        target = callback
        source = listener
    }

    /**
     * Kind 17 reads from a mark stream: target is the array pool, extra the parsers and source a
     * p_2 over the stream. The slot roles differ from kind 18, where source holds the pool and
     * target the parsers.
     */
    constructor(arrayPool: ArrayPool?, stream: MarkStream, parsers: List<*>?) {
        kind = 17
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        target = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        extra = parsers
        source = com.bumptech.glide.load.data.p_2(stream, arrayPool)
    }

    /**
     * Like every TypedArray reader here, it reads the array in target, so it works only on holders
     * made by obtain (kind 2) and only before recycle.
     */
    fun getText(i: Int): CharSequence? {
        return (target as TypedArray).getText(i)
    }

    /**
     * Returns the model stored under key if it has the requested type. Otherwise the factory
     * creates a new model, which is stored under key in place of the old one.
     */
    fun getViewModel(modelClass: KotlinClass, key: String): k1_2 {
        val store = source as x1_2
        val viewModel = store.a[key] as k1_2?
        val jClass = (modelClass as ClassRef).jClass
        // Function classes map to an arity and are checked with TypeChecks; a primitive class is
        // swapped for its boxed type, because isInstance on a primitive class is false for every
        // object. A null stored value never matches.
        val arity = ClassRef.functionClasses[jClass] as Number?
        val matches = if (arity != null) {
            TypeChecks.isFunctionOfArity(arity.toInt(), viewModel)
        } else {
            (if (jClass.isPrimitive) Helpers.javaObjectTypeOf(Reflection.kotlinClassOf(jClass)) else jClass)
                .isInstance(viewModel)
        }

        // A stored view model of the requested type is reused.
        if (matches) {
            // A v1_2 factory is handed the reused model before it is returned.
            val factory = target as s1_2
            if (factory is v1_2) {
                factory.a(viewModel!!)
            }
            return viewModel as k1_2
        }

        // The key is added to a MutableExtras built from the stored extras, and that object is
        // what the factory receives.
        val extras = MutableExtras(extra as CreationExtras)
        extras.set(ViewModelKeys.viewModelKey, key)

        val factory = target as s1_2
        // Factories may lack the newer create overloads, so each AbstractMethodError drops one
        // step: KotlinClass with extras, then Java class with extras, then Java class alone.
        val created = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(Helpers.javaClassOf(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.create(Helpers.javaClassOf(modelClass))
            }
        }
        // put returns whatever was stored under key before; that model is cleared, since the store
        // no longer holds it.
        val previous = (source as x1_2).a.put(key, created) as k1_2?
        previous?.`clear$lifecycle_viewmodel_release`()

        return created
    }

    fun hasValue(i: Int): Boolean {
        return (target as TypedArray).hasValue(i)
    }

    /**
     * setTransactionSuccessful is reached only if the insert doesn't throw, so the endTransaction
     * in finally commits on success and rolls back on failure.
     */
    fun insert(
        systemIdInfo: SystemIdInfo
    ) {
        (source as AppDatabase).assertNotMainThread()
        (source as AppDatabase).beginTransaction()
        try {
            (target as InsertAdapter).insert(systemIdInfo)
            (source as AppDatabase).setTransactionSuccessful()
        } finally {
            (source as AppDatabase).endTransaction()
        }
    }

    /**
     * Loads the widget's behaviours and current size into the shared Measure, lets the measurer
     * fill in the measured values, and copies width, height and baseline back to the widget. It
     * returns the solverPassNeeded flag that the measurer left.
     */
    fun measureWidget(
        strategy: Int,
        widget: Widget,
        measurer: Measurer
    ): Boolean {
        val measure = target as Measure
        val behaviours = widget.dimensionBehaviours
        measure.horizontalBehaviour = behaviours[0]
        measure.verticalBehaviour = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        (target as Measure).verticalDimension = widget.getHeight()
        val current = target as Measure
        // Cleared first so the returned flag reflects only this call.
        current.solverPassNeeded = false
        current.strategy = strategy
        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = current.horizontalBehaviour == matchConstraint
        val verticalMatch = current.verticalBehaviour == matchConstraint
        // A match-constraint side with a positive ratio and matchConstraintDefaults 4 is passed to
        // the measurer as FIXED. For example, width MATCH_CONSTRAINT, ratio 1.5 and defaults[0] ==
        // 4 send horizontalBehaviour FIXED.
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults
        if (horizontalRatio && matchDefaults[0] == 4) {
            current.horizontalBehaviour = DimensionBehaviour.FIXED
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            current.verticalBehaviour = DimensionBehaviour.FIXED
        }
        measurer.measure(widget, current)
        widget.setWidth((target as Measure).measuredWidth)
        widget.setHeight((target as Measure).measuredHeight)
        val result = target as Measure
        widget.hasBaseline = result.measuredHasBaseline
        widget.setBaselineDistance(result.measuredBaseline)
        val finished = target as Measure
        // The strategy is reset to 0, so the Measure sits at 0 between calls.
        finished.strategy = 0
        return finished.solverPassNeeded
    }

    /**
     * Runs any dispatch still stored in extra at once, so the previous event is handled before the
     * new one is queued. The new dispatch is then stored and posted at the front of the handler
     * queue.
     */
    fun postDispatch(
        event: androidx.lifecycle.m_2
    ) {
        val previous = extra as j1_2?
        previous?.run()
        val dispatch = j1_2(source as androidx.lifecycle.y_2, event)
        extra = dispatch
        (target as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Returns the TypedArray to the system; no TypedArray reader may be called on this holder
     * afterwards.
     */
    fun recycle() {
        (target as TypedArray).recycle()
    }

    /**
     * Binds workSpecId, or null, to parameter 1 of the shared statement and runs it in a
     * transaction. The finally block ends the transaction and releases the statement even when
     * execution throws, so the statement can be acquired again.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        (source as AppDatabase).assertNotMainThread()
        val statement: Statement = (extra as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (source as AppDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (source as AppDatabase).setTransactionSuccessful()
        } finally {
            (source as AppDatabase).endTransaction()
            (extra as SharedStatement).release(statement)
        }
    }

    /**
     * Minimums are set to 0 while the width and height are applied, then restored with negatives
     * clamped to 0. For example, a saved minWidth of -5 comes back as 0, and 120 comes back as
     * 120.
     */
    fun layoutContainer(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The layout runs on the root held in extra, after its optimization level is set, rather
        // than on the container argument.
        val root = extra as WidgetContainer
        root.optimizationLevel = optimizationLevel
        root.layout()
    }

    /**
     * Rebuilds the list in source from scratch with each child that is MATCH_CONSTRAINT on either
     * axis, then marks the container's dependency graph for rebuild.
     */
    fun collectMatchConstraints(container: WidgetContainer) {
        (source as ArrayList<Widget>).clear()

        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as Widget
            val behaviours = widget.dimensionBehaviours
            if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                (source as ArrayList<Widget>).add(widget)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    fun initCaptions(
        output: v0_2,
        idGenerator: o9_2
    ) {
        // For each caption format in source, gets a track of type 3 under a fresh id, and stores
        // it in target at the same index after it receives a copy of the format.
        for (i in (target as Array<q1_2?>).indices) {
            idGenerator.a()
            idGenerator.b()
            val track = output.w(idGenerator.d, 3)
            val format = (source as List<*>)[i] as s_2
            val mimeType = format.m
            var valid = true
            // valid is false for any MIME type other than the two caption types, including null,
            // and that flag is passed to x_2.C2 with the message.
            if ("application/cea-608" != mimeType && "application/cea-708" != mimeType) {
                valid = false
            }
            x_2.C2(
                "Invalid closed caption MIME type provided: " + mimeType,
                valid
            )

            // A format without an id takes idGenerator.e after another call to b().
            var id = format.a
            if (id == null) {
                idGenerator.b()
                id = idGenerator.e
            }

            // Only the id, MIME type, e, d, o (from p) and F (from G) are carried into the track's
            // format.
            val builder = ut2()
            builder.a = id
            builder.f(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.F = format.G
            builder.o = format.p

            track.s(s_2(builder))
            (target as Array<q1_2?>)[i] = track
        }
    }

    /**
     * Marks a Poolable as released and resets the object with the resetter in target, then hands
     * it to the inner pool in extra and returns that pool's answer. acquire undoes the released
     * mark.
     */
    override fun offer(o: Any?): Boolean {
        if (o is Poolable) {
            o.verifier().released = true
        }
        (target as Resetter).reset(o)
        return (extra as Pool).offer(o)
    }

    override fun peek(): Any? = null

    /**
     * Input-content accessor for holders whose source holds the content Uri.
     */
    override fun getUri(): Uri? {
        return source as Uri?
    }

    /**
     * Stores the adjuster in target, creates a track of type 5 under a fresh id in extra, and
     * gives it the format from source. e needs all three, so d must run first.
     */
    override fun d(
        adjuster: s11,
        output: v0_2,
        idGenerator: o9_2
    ) {
        target = adjuster
        idGenerator.a()
        idGenerator.b()
        val track = output.w(idGenerator.d, 5)
        extra = track
        track.s(source as s_2)
    }

    /**
     * Writes the remaining data of ox as one sample on the track in extra, timed by the adjuster
     * in target and throwing through x_2.k1 if d has not run.
     */
    override fun e(ox: ox0) {
        x_2.k1(target as s11?)
        val adjuster = target as s11
        // Under the adjuster's lock, the timestamp is c + b unless c equals -9223372036854775807L,
        // in which case d() supplies it.
        val timestampUs = synchronized(adjuster) {
            val c = adjuster.c
            if (c != -9223372036854775807L) c + adjuster.b else adjuster.d()
        }
        val current = target as s11
        val offsetUs = synchronized(current) {
            current.b
        }
        // Samples are only written once both the timestamp and the offset are known.
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = source as s_2
            // When the offset differs from the format's r, a rebuilt format with q set to the
            // offset replaces source and is sent to the track, so later calls compare against the
            // new value.
            if (offsetUs != format.r) {
                val builder = ut2(format)
                builder.q = offsetUs
                val updated = s_2(builder)
                source = updated
                (extra as q1_2).s(updated)
            }
            // All of ox's remaining bytes, o(), are written, then committed as one sample of that
            // size at timestampUs.
            val size = ox.o()
            (extra as q1_2).q(size, ox)
            (extra as q1_2).r(timestampUs, 1, size, 0, null)
        }
    }

    override fun onEnd() {}

    /**
     * Input-content accessor for holders whose extra holds the source Uri, e.g. kind 22.
     */
    override fun getSourceUri(): Uri? {
        return extra as Uri?
    }

    /**
     * Input-content accessor for holders whose target holds the clip description.
     */
    override fun getDescription(): ClipDescription? {
        return target as ClipDescription?
    }

    /**
     * Logs the failure with the adapter's class name, then forwards it to the nw in source as a
     * parcel, as code and message, and as code alone. A RemoteException from any of these is
     * logged, and the remaining calls are skipped.
     */
    override fun onAdFailedToLoad(adError: AdError) {
        try {
            val adapterName = (target as MediationAdapter).javaClass.canonicalName
            val errorCode = adError.code
            val errorMessage = adError.message

            AdLog.debug(
                adapterName +
                        "failed to load mediation ad: ErrorCode = " +
                        errorCode +
                        ". ErrorMessage = " +
                        (errorMessage as String?) +
                        ". ErrorDomain = " +
                        (adError.domain as String?)
            )

            (source as nw).A1(adError.toParcel())
            (source as nw).n1(adError.code, errorMessage as String?)
            (source as nw).E(adError.code)
        } catch (remoteException: RemoteException) {
            AdLog.error("", remoteException)
        }
    }

    /**
     * Takes from the inner pool in extra and calls the factory in source only when the pool
     * returns null. The result is marked not released, the reverse of offer, and the creation is
     * logged only when the FactoryPools tag allows VERBOSE (2).
     */
    override fun acquire(): Any? {
        var instance = (extra as Pool).acquire()
        if (instance == null) {
            instance = (source as Factory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass)
            }
        }
        if (instance is Poolable) {
            instance.verifier().released = false
        }
        return instance
    }

    /**
     * Kind 16 rewinds the buffer in source, and kind 17 resets its stream back to the mark, so
     * each decode starts from the first byte. Any other kind decodes from the descriptor behind
     * the p_2 in extra.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            16 -> {
                val buffer = ByteBufferUtil.rewind(source as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }

            17 -> {
                val stream = (source as com.bumptech.glide.load.data.p_2).g as RecyclableInputStream
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }

            else -> return BitmapFactory.decodeFileDescriptor(
                (extra as com.bumptech.glide.load.data.p_2).a().fileDescriptor,
                null, options
            )
        }
    }

    /**
     * Runnables go through the SerialExecutor in source, so kind 12 holders run them in submission
     * order.
     */
    fun execute2(runnable: Runnable) {
        (source as SerialExecutor).execute(runnable)
    }

    fun getBoolean(i: Int, defaultValue: Boolean): Boolean {
        return (target as TypedArray).getBoolean(i, defaultValue)
    }

    /**
     * BitmapDrawables are wrapped as a BitmapResource over the pool in source and passed to the
     * transcoder in target. GifDrawables pass the original resource to the transcoder in extra,
     * and any other drawable, or null, gives null.
     */
    override fun encode(resource: Resource<*>, options: Options): Resource<*>? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (target as ResourceTranscoder).encode(
                BitmapResource.obtain(drawable.bitmap, source as BitmapPool),
                options
            )
        }
        if (drawable is GifDrawable) {
            return (extra as ResourceTranscoder).encode(resource, options)
        }
        return null
    }

    /**
     * Resource ids go first through ColorLoader with the context in source. With no value, an id
     * of 0 or a null result, the TypedArray's own list is returned.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        if ((target as TypedArray).hasValue(i)) {
            val resourceId = (target as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val list = ColorLoader.load(source as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return (target as TypedArray).getColorStateList(i)
    }

    fun getDimensionPixelOffset(i: Int, defaultValue: Int): Int {
        return (target as TypedArray).getDimensionPixelOffset(i, defaultValue)
    }

    fun getDimensionPixelSize(i: Int, defaultValue: Int): Int {
        return (target as TypedArray).getDimensionPixelSize(i, defaultValue)
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns the loader's result even when it is
     * null, without falling back.
     */
    fun getDrawable(i: Int): Drawable? {
        if ((target as TypedArray).hasValue(i)) {
            val resourceId = (target as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableLoader.load(source as Context, resourceId)
            }
        }
        return (target as TypedArray).getDrawable(i)
    }

    /**
     * Never falls back to the TypedArray: without a non-zero resource id it returns null. The
     * manager lookup holds the manager's lock.
     */
    fun getDrawableIfKnown(i: Int): Drawable? {
        if ((target as TypedArray).hasValue(i)) {
            val resourceId = (target as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = androidx.appcompat.widget.i0_2.a()
                val context = source as Context
                val drawable: Drawable? = synchronized(manager) {
                    manager.a.f(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue in extra is created on first use and reused by later calls.
     */
    fun loadFont(i: Int, style: Int, callback: f1_2?): Typeface? {
        val id = (target as TypedArray).getResourceId(i, 0)
        if (id == 0) return null
        if (extra as TypedValue? == null) extra = TypedValue()
        val context = source as Context
        val typedValue = extra as TypedValue
        return if (!context.isRestricted) {
            FontLoader.loadFont(
                context,
                id, typedValue, style, callback, true, false
            )
        } else {
            null
        }
    }

    /**
     * Kind 16 returns UNKNOWN when rewinding gives null, and kind 17 resets the stream before
     * reading the header. Other kinds read through a FileDescriptorReader over the p_2 in extra
     * and the pool in source.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            16 -> {
                val parsers = target as List<*>
                val buffer = ByteBufferUtil.rewind(source as ByteBuffer)
                return if (buffer == null) {
                    ImageType.UNKNOWN
                } else {
                    ImageHeaderParserUtils.getType(parsers, com.bumptech.glide.integration.webp.c_2(buffer, 1))
                }
            }

            17 -> {
                val parsers = extra as List<*>
                val stream = (source as com.bumptech.glide.load.data.p_2).g as RecyclableInputStream
                stream.reset()
                return ImageHeaderParserUtils.getTypeFromStream(target as ArrayPool, stream, parsers)
            }

            else -> {
                val parsers = target as List<*>
                val rewinder = extra as com.bumptech.glide.load.data.p_2
                val arrayPool = source as ArrayPool
                return ImageHeaderParserUtils.getType(parsers, FileDescriptorReader(rewinder, arrayPool))
            }
        }
    }

    /**
     * For kind 4 it prints the first nine weights of the variable in source and then the variable,
     * e.g. "[ 0.0 1.0 … ] x"; a null variable gives "[ ] null".
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val variable = source as SolverVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = pl2.m(text).append((source as SolverVariable).weights[i]).append(" ").toString()
                    }
                }
                return text + "] " + (source as SolverVariable?)
            }

            else -> return super.toString()
        }
    }

    fun getInt(i: Int, defaultValue: Int): Int {
        return (target as TypedArray).getInt(i, defaultValue)
    }

    /**
     * Asks only when the provider is enabled; any exception is logged and gives null, as does a
     * disabled provider.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((target as LocationManager).isProviderEnabled(provider)) {
                return (target as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Kind 9 keeps its executor in source; every other kind reads extra, e.g. kind 12's
     * MainThreadExecutor.
     */
    fun getExecutor(): Executor? {
        when (kind) {
            9 -> return source as Executor?
            else -> return extra as Executor?
        }
    }

    fun getResourceId(i: Int, defaultValue: Int): Int {
        return (target as TypedArray).getResourceId(i, defaultValue)
    }

    fun getString(i: Int): String? {
        return (target as TypedArray).getString(i)
    }

    /**
     * Binds workSpecId, or null, to the single parameter and reads only the first row, so no match
     * gives null. The cursor and query are released in finally, even when columnIndexOrThrow
     * throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = Query.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (source as AppDatabase).assertNotMainThread()
        val cursor: Cursor = Helpers.query(source as AppDatabase, query, false)
        val info = try {
            val idColumn = CursorUtil.columnIndexOrThrow(cursor, "work_spec_id")
            val systemIdColumn = CursorUtil.columnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(idColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(id, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    companion object {
        @JvmField
        var instance: ConfigHolder? = null

        /**
         * Wraps styled attributes as kind 2, with the context in source and the TypedArray in
         * target; call recycle when done.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ConfigHolder {
            return ConfigHolder(context, 2, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        // Hex-encoded SHA-256 of the installed package file, or "" when it cannot be read.
        @JvmStatic
        fun packageHash(context: Context): String {
            val packageResourcePath = context.packageResourcePath
            val file = File(packageResourcePath)
            if (file.exists() && file.canRead()) {
                try {
                    // The package file is read in 16384-byte chunks until read returns -1, and
                    // each chunk goes into the digest.
                    FileInputStream(file).use { stream ->
                        val buffer = ByteArray(16384)
                        val digest = MessageDigest.getInstance("SHA256")
                        while (true) {
                            val read = stream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            digest.update(buffer, 0, read)
                        }
                        // The digest bytes are encoded with ut1.a.h(), and the builder is sized
                        // from encoding.d(length). An IOException while appending becomes an
                        // AssertionError instead of "".
                        val encoding = ut1.a.h()
                        val hash = digest.digest()
                        val length = hash.size
                        x_2.o3(0, length, hash.size)
                        val builder = StringBuilder(encoding.d(length))
                        try {
                            encoding.b(builder, hash, length)
                        } catch (e: IOException) {
                            throw AssertionError(e)
                        }
                        return builder.toString()
                    }
                } catch (e: UnsupportedOperationException) {
                    return ""
                } catch (e: IOException) {
                    return ""
                } catch (e: NoSuchAlgorithmException) {
                    return ""
                }
            }
            return ""
        }

        /**
         * Creates one iq per holder from config on first call and caches it in extra. The holder's
         * lock makes concurrent callers get the same instance, and later calls ignore config.
         */
        @JvmStatic
        fun getOrCreate(holder: ConfigHolder, config: hq): iq {
            synchronized(holder) {
                var current = holder.extra as iq?
                if (current == null) {
                    current = iq(config)
                    holder.extra = current
                }
                return current
            }
        }
    }
}
