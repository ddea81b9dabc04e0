package handlers

import android.os.Handler
import android.os.Looper

/**
 * A handler bound to one looper, whose thread the checks compare against.
 */
open class LooperHandler(looper: Looper) : Handler(looper)
