// Stand-in for the ad SDK's internal class zu, which hands out a constructor found by reflection
// (d) and the supplier interface a.a that wraps that lookup. Here d looks up this class by name
// and returns its no-argument constructor.
package com.yandex.mobile.ads.impl

import java.lang.reflect.Constructor

class zu {
    class a {
        fun interface a {
            fun a(): Constructor<*>
        }
    }

    companion object {
        @JvmStatic
        fun d(): Constructor<*> = Class.forName(zu::class.java.name).getDeclaredConstructor()
    }
}
