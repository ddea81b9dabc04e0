// Stand-in for AdMob's OnUserEarnedRewardListener (Google Mobile Ads SDK, obfuscated n0.l_2).
package n0;

public interface l_2 {
	/** The user earned the reward. */
	void d();
}
