/*
 * Extension and top-level helpers for the driver app, each standing alone: showing toasts, overlay
 * dialogs and speech, preparing a transparent status bar, opening the image viewer, obtaining
 * ViewModels, shrinking picked images, handling date strings, checking phone numbers and
 * concatenating Rx sources. The only shared state is reached through singletons,
 * `MSCUtil.getInstance()` and `ViewModelFactory.getInstance(...)`, so each Activity and Fragment
 * gets its ViewModels from the same factory. None of the helpers needs to be called in a set
 * order.
 */
package cn.cynovia.driver.tools

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import cn.cynovia.driver.DriverApp
import cn.cynovia.driver.viewmodels.BaseListVM
import cn.cynovia.driver.viewmodels.ViewModelFactory
import cn.cynovia.driver.views.activities.ViewerActivity

import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * custom extension functions.
 */

fun Context.appToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(applicationContext, message, duration).show()
}

/**
 * The receiver is ignored; the new activity is started from `from`.
 */
fun <T> Context.toActivity(from: Context, to: Class<T>) {
    from.startActivity(Intent(from, to))
}

fun Context.showMaterialDialog(title: String, content: String, positiveText: String, positiveClickCallback: MaterialDialog.SingleButtonCallback) {
    val builder = MaterialDialog.Builder(this)
    builder.title(title)
    builder.content(content)
    builder.positiveText(positiveText)
            .onPositive(positiveClickCallback)
    val dialog = builder.build()
    // The overlay window type lets the dialog appear outside the app's own windows, which the
    // system allows only when the app holds the overlay permission.
    dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
    dialog.show()
}

fun Context.mscSpeak(message: String) {
    MSCUtil.getInstance().speak(message)
}

/**
 * Looks up the platform `status_bar_height` dimension; an id of 0 means it was not found, so the
 * height falls back to 20dp rounded up, e.g. density 2.75 gives 55 px.
 */
fun AppCompatActivity.getSystemBarHeight() = resources.getIdentifier("status_bar_height", "dimen", "android").run {
    if (this > 0) resources.getDimensionPixelSize(this)
    else Math.ceil((20 * resources.displayMetrics.density).toDouble()).toInt()
}

fun AppCompatActivity.setMaterialDesignStatusBar() {
    // A translucent status flag would override `statusBarColor`, so it is cleared before the
    // transparent color is set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // Lets content draw behind the status bar with dark icons; the decor view must then reserve
    // that space itself, for example with `getSystemBarHeight`.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

fun AppCompatActivity.toViewerActivity(postion: Int, imgByte: ByteArray? = null, requestCode: Int = 0) {
    val intent = Intent(this, ViewerActivity::class.java)
    intent.putExtra("index", postion)
    intent.putExtra("img", imgByte)
    intent.putExtra("from", requestCode)
    // `imgType` tells the viewer whether `img` holds a byte array or a URL string, since both
    // overloads use the same `img` key.
    intent.putExtra("imgType", "byteArray")
    startActivity(intent)
}

fun AppCompatActivity.toViewerActivity(postion: Int, imgUrl: String) {
    val intent = Intent(this, ViewerActivity::class.java)
    intent.putExtra("index", postion)
    intent.putExtra("img", imgUrl)
    intent.putExtra("imgType", "url")
    startActivity(intent)
}

fun <T> Fragment.loadListData(vm: BaseListVM<T>?, lastIndex: Int, refreshable: BaseListVM.Refreshable) {
    // Does nothing when `vm` or its `loadTask` is null; otherwise the observer is built from the
    // ViewModel's own `data` and the given `refreshable`.
    vm?.loadTask?.invoke(lastIndex)?.subscribe(vm.loadTaskObserver.invoke(vm.data,refreshable))
}



fun <T : ViewModel> AppCompatActivity.obtainViewModel(viewModelClass: Class<T>): T =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this.application)).get(viewModelClass)

fun <T : ViewModel> Fragment.obtainViewModel(viewModelClass: Class<T>): T {

    // Uses the app singleton instead of the fragment's activity, so the factory is the same one
    // activities receive.
    return ViewModelProviders.of(this,
            ViewModelFactory.getInstance(DriverApp.getInstance() as Application)).get(viewModelClass)
}

@Throws(FileNotFoundException::class, IOException::class)
fun Context.getCompressBitmapFormUri(uri: Uri): Bitmap? {
    var inputStream = contentResolver.openInputStream(uri)
    var options = BitmapFactory.Options()
    // The first pass only reads the image size without allocating pixels; the stream has to be
    // reopened for the real decode.
    options.inJustDecodeBounds = true
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    BitmapFactory.decodeStream(inputStream, null, options)
    inputStream?.close()
    val originalWidth = options.outWidth
    val originalHeight = options.outHeight
    // `BitmapFactory` reports -1 when the data could not be decoded.
    if (originalWidth == -1 || originalHeight == -1) {
        return null
    }
    val maxWidth = 480f
    val maxHeight = 800f
    var ratio = 1
    // The longer side sets the sample ratio, e.g. 1920x1080 gives 1920/480 = 4. A square image
    // matches neither branch and stays at ratio 1.
    if (originalWidth > originalHeight && originalWidth > maxWidth) {
        ratio = (originalWidth / maxWidth).toInt()
    } else if (originalWidth < originalHeight && originalHeight > maxHeight) {
        ratio = (originalHeight / maxHeight).toInt()
    }
    if (ratio <= 0) {
        ratio = 1
    }
    val sampleSize = ratio
    options = BitmapFactory.Options()
    options.inSampleSize = sampleSize
    options.inPreferredConfig = Bitmap.Config.ARGB_8888

    inputStream = contentResolver.openInputStream(uri)
    var bitmap = BitmapFactory.decodeStream(inputStream, null, options)
    var outputStream = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    // lower the JPEG quality step by step until the result is at most 100 KB
    var quality = 100
    // Integer division means 103,000 bytes counts as 100 KB and ends the loop.
    while (outputStream.toByteArray().size / 1024 > 100) {
        outputStream.reset()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        quality -= 10
    }
    // Decoding the final JPEG bytes makes the returned bitmap carry the compression result, not
    // the sampled original.
    bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()), null, null)
    inputStream?.close()
    return bitmap
}


/**
 * Equal dates return false; a string not in `yyyy-MM-dd` form makes `parse` throw
 * `ParseException`.
 */
fun String.isDateBigger(dateS2: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val date1: Date = sdf.parse(this)
    val date2: Date = sdf.parse(dateS2)
    return date1.time > date2.time
}

fun String.isTel(): Boolean {
    // The whole string must be 11 characters: one of the listed three-character prefixes followed
    // by exactly 8 digits.
    val p = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$")
    val match: Matcher = p.matcher(this)
    return match.matches()
}

/**
 * A null `time` formats the current moment.
 */
fun getFormatTime(sf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
                  time: Long? = null): String =
        if (time == null) sf.format(Date().time) else sf.format(time)

/**
 * Mutates the passed calendar. Day 0 rolls back to the previous month's last day because the
 * calendar is lenient. Month and day are padded to two digits, e.g. 5 becomes "05".
 */
fun getBeforeDay(calendar: Calendar = Calendar.getInstance()): String {
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1)
    val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0${calendar.get(Calendar.DAY_OF_MONTH)}"
    else calendar.get(Calendar.DAY_OF_MONTH).toString()
    val month = if (calendar.get(Calendar.MONTH) + 1 < 10) "0${(calendar.get(Calendar.MONTH) + 1)}"
    else (calendar.get(Calendar.MONTH) + 1).toString()

    return "${calendar.get(Calendar.YEAR)}-${month}-${day}"
}

/**
 * Also mutates the passed calendar; here single-digit months and days have no leading zero.
 */
fun getAfterDay(calendar: Calendar = Calendar.getInstance()): String {
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
    return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
}



/**
 * Sources are subscribed in list order, each only after the previous one completes; lists of one
 * to seven entries are spread into the matching `concat` or `concatArray` overload.
 */
fun <T> concatArrayObservable(source: List<ObservableSource<T>>): Observable<T> {
    return when (source.size) {
        1 -> Observable.concat(source)
        2 -> Observable.concat(source[0], source[1])
        3 -> Observable.concat(source[0], source[1], source[2])
        4 -> Observable.concat(source[0], source[1], source[2], source[3])
        5 -> Observable.concatArray(source[0], source[1], source[2], source[3], source[4])
        6 -> Observable.concatArray(source[0], source[1], source[2], source[3], source[4], source[5])
        else -> Observable.concatArray(source[0], source[1], source[2], source[3], source[4], source[5], source[6])
    }
}
