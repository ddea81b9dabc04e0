/*
 * Each class is an empty holder whose only member is its companion. Companions named COMPANION
 * carry nothing. The others expose defaultValue as a static field through @JvmField, so Java reads
 * it as KindFiveTemplate.defaultValue without going through Companion. The Long defaults are 0,
 * except KindTwelve's 1. KindNine and KindFifteen use the Double 0.0, and six classes default to
 * an empty List.
 */
package app.templates

// Templates whose kinds RangeValidator checks; it reads one companion member of each. A numeric
// defaultValue passes its kind's check; the list defaults are empty.

class KindOneTemplate {
    /**
     * A named companion with no body; Java reaches it as KindOneTemplate.COMPANION.
     */
    companion object COMPANION
}

class KindTwoTemplate {
    companion object COMPANION
}

class KindThreeTemplate {
    companion object COMPANION
}

class KindFourTemplate {
    companion object COMPANION
}

class KindSixteenTemplate {
    companion object COMPANION
}

class KindSeventeenTemplate {
    companion object COMPANION
}

class KindTwentyOneTemplate {
    companion object COMPANION
}

class KindTwentyTwoTemplate {
    companion object COMPANION
}

class KindTwentyThreeTemplate {
    companion object COMPANION
}

class DefaultKindTemplate {
    companion object COMPANION
}

class KindFiveTemplate {
    companion object {
        @JvmField
        val defaultValue = 0L
    }
}

class KindSevenTemplate {
    companion object {
        @JvmField
        val defaultValue = 0L
    }
}

class KindElevenTemplate {
    companion object {
        @JvmField
        val defaultValue = 0L
    }
}

class KindTwelveTemplate {
    companion object {
        /**
         * Unlike every other Long default, this one is 1, not 0.
         */
        @JvmField
        val defaultValue = 1L
    }
}

class KindThirteenTemplate {
    companion object {
        @JvmField
        val defaultValue = 0L
    }
}

class KindNineteenTemplate {
    companion object {
        @JvmField
        val defaultValue = 0L
    }
}

class KindNineTemplate {
    companion object {
        @JvmField
        val defaultValue = 0.0
    }
}

class KindFifteenTemplate {
    companion object {
        @JvmField
        val defaultValue = 0.0
    }
}

class KindSixTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}

class KindEightTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}

class KindTenTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}

class KindFourteenTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}

class KindEighteenTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}

class DefaultListKindTemplate {
    companion object {
        @JvmField
        val defaultValue: List<Any> = emptyList()
    }
}
