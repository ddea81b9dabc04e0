/*
 * Generated message type with one shared default instance, zzb, registered with UY when the class
 * loads. B creates an M00 from that default. The helper appends to the list field. y handles UY's
 * numbered requests.
 */
package com.google.android.gms.internal.ads;

public final class O00 extends UY implements AZ {
    static final O00 zzb;
    private int zzd;
    private N00 zze;
    private int zzi;
    cZ zzf;
    private byte zzj;
    private vY zzg;
    private vY zzh;

    static {
        O00 message = new O00();
        zzb = message;
        UY.t(O00.class, message);
    }

    private O00() {
        // Starts at 2; case 0 of y returns this byte, and the default branch overwrites it with 1
        // or 0.
        zzj = 2;
        zzf = JZ.f();
        vY emptyBlob = vY.c;
        zzg = emptyBlob;
        zzh = emptyBlob;
    }

    public static M00 B() {
        return (M00) zzb.h();
    }

    /**
     * Adds an L00 to the message's list, first swapping in a mutable copy if the current list is
     * not modifiable.
     */
    static void access$1000(O00 message, L00 item) {
        // Replace the list with a mutable copy before appending if it is not modifiable.
        cZ list = message.zzf;
        if (!list.A()) {
            message.zzf = UY.q(list);
        }
        message.zzf.add(item);
    }

    @Override
    protected final Object y(UY arg, int method) {
        // The request number is one-based. For example, method 4 gives ordinal 3, which returns a
        // new empty O00, and method 6 gives ordinal 5, which returns the shared default.
        int ordinal = method - 1;
        switch (ordinal) {
            case 0:
                return zzj;
            case 2:
                Object[] schemaInfo = new Object[]{"", "", "", L00.class, "", "", ""};
                return new KZ(zzb, "", schemaInfo);
            case 3:
                return new O00();
            case 4:
                return new M00(0);
            case 5:
                return zzb;
            case 1:
            default:
                // Records 1 when an argument is passed and 0 when it is null.
                zzj = arg != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }
}
