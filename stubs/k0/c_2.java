// Stand-in for the consent SDK's no-op form-dismissed listener (User Messaging Platform, obfuscated k0.c_2).
package k0;

public class c_2 implements f1.c_2 {
	@Override
	public void a() {
	}
}
