/*
 * Registers WebView features as they are constructed. Every Feature's init block adds the feature
 * to FeatureSet. FeatureRegistry's three constants are created, and therefore registered, only
 * when FeatureRegistry is first used; before that, all() does not contain them.
 */
package webfeatures

import android.os.Build

/**
 * A WebView feature under its public name, which the framework supports from minSdk on. Creating
 * one adds it to FeatureSet.
 */
class Feature(private val publicName: String, private val minSdk: Int) {
    init {
        // Runs for every instance, even two with the same name, because Feature does not override
        // equals.
        FeatureSet.add(this)
    }

    fun publicName(): String = publicName

    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= minSdk
}

/**
 * Every feature created so far; FeatureRegistry's are there once its class is loaded.
 */
object FeatureSet {
    /**
     * A linked set keeps the features in registration order.
     */
    private val features = LinkedHashSet<Feature>()

    internal fun add(feature: Feature) {
        features.add(feature)
    }

    @JvmStatic
    fun all(): Set<Feature> = features
}

/**
 * The known features, each with the API level whose WebView brought it.
 */
object FeatureRegistry {
    @JvmField
    val firstFeature = Feature("VISUAL_STATE_CALLBACK", Build.VERSION_CODES.M)

    @JvmField
    val offScreenPreraster = Feature("OFF_SCREEN_PRERASTER", Build.VERSION_CODES.M)

    @JvmField
    val safeBrowsingEnable = Feature("SAFE_BROWSING_ENABLE", Build.VERSION_CODES.O)
}
