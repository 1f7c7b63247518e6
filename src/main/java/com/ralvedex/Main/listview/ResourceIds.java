/*
 * Holds three fixed tables of integer ids, filled once in the static initializer when the class is
 * first loaded and not changed by the methods shown. Lookups go only through orderedIds: indexOfId
 * searches it and countOrdered reports its size, so together they give a position and the range
 * that position falls in. primaryIds and secondaryIds are package-visible and are not read by
 * anything in this class.
 */
package com.ralvedex.Main.listview;

import java.util.Vector;

/**
 * Module type ids; indexOfId gives an id's position in orderedIds.
 */
public class ResourceIds {
    /**
     * Raw static Vectors whose entries are Integer objects from autoboxing; they stay mutable, so
     * any code in the package that adds to them changes later lookups.
     */
    static Vector primaryIds;
    static Vector secondaryIds;
    static Vector orderedIds;
    static {
        // Runs once on class load; the order of the add calls is the order kept in each Vector.
        primaryIds = new Vector();
        primaryIds.add(301101);

        primaryIds.add(301102);
        primaryIds.add(301103);
        primaryIds.add(301104);
        primaryIds.add(301105);
        primaryIds.add(301106);
        primaryIds.add(301107);
        primaryIds.add(301108);
        primaryIds.add(301109);
        primaryIds.add(301110);
        primaryIds.add(301111);
        primaryIds.add(301112);
        primaryIds.add(301113);
        primaryIds.add(301114);
        primaryIds.add(301115);
        primaryIds.add(301116);

        primaryIds.add(302103);
        primaryIds.add(302105);
        primaryIds.add(301117);
        primaryIds.add(303101);

        primaryIds.add(313101);
        primaryIds.add(313102);
        primaryIds.add(313103);
        primaryIds.add(313104);
        primaryIds.add(313105);
        primaryIds.add(313106);
        primaryIds.add(313107);
        primaryIds.add(301118);
        primaryIds.add(307107);
        primaryIds.add(307108);
        primaryIds.add(306107);
        primaryIds.add(306114);
        primaryIds.add(307110);
        primaryIds.add(306115);
        primaryIds.add(307111);
        primaryIds.add(306116);
        primaryIds.add(304228);
        primaryIds.add(304229);

        primaryIds.add(301119);
        primaryIds.add(301120);
        primaryIds.add(301122);
        primaryIds.add(303212);
        primaryIds.add(301127);
        primaryIds.add(315002);
        primaryIds.add(315005);
        primaryIds.add(304232);
        primaryIds.add(304233);
        primaryIds.add(318001);
        primaryIds.add(304238);

        secondaryIds = new Vector();
        secondaryIds.add(301006);
        secondaryIds.add(302001);
        secondaryIds.add(303104);
        secondaryIds.add(303111);

        secondaryIds.add(301211);
        secondaryIds.add(303121);

        // Each add(i, x) passes the current size as i, so it appends; reordering these calls would
        // shift later ids or throw IndexOutOfBoundsException when i exceeds the size. Position 0
        // holds the value 0 and the last position, 62, holds 9000001, giving 63 entries.
        orderedIds = new Vector();
        orderedIds.add(0, 0);
        orderedIds.add(1, 301001);
        orderedIds.add(2, 301002);
        orderedIds.add(3, 301003);
        orderedIds.add(4, 301004);
        orderedIds.add(5, 301005);
        orderedIds.add(6, 301006);
        orderedIds.add(7, 301007);
        orderedIds.add(8, 301008);
        orderedIds.add(9, 301009);
        orderedIds.add(10, 301101);
        orderedIds.add(11, 301201);
        orderedIds.add(12, 301202);
        orderedIds.add(13, 301301);
        orderedIds.add(14, 301302);
        orderedIds.add(15, 301303);
        orderedIds.add(16, 302001);
        orderedIds.add(17, 302002);
        orderedIds.add(18, 302003);
        orderedIds.add(19, 302004);
        orderedIds.add(20, 302005);
        orderedIds.add(21, 302006);
        orderedIds.add(22, 302007);
        orderedIds.add(23, 303205);
        orderedIds.add(24, 302301);
        orderedIds.add(25, 302302);
        orderedIds.add(26, 304001);
        orderedIds.add(27, 304002);
        orderedIds.add(28, 304003);
        orderedIds.add(29, 307201);
        orderedIds.add(30, 303207);

        orderedIds.add(31, 303106);
        orderedIds.add(32, 305002);
        orderedIds.add(33, 311001);
        orderedIds.add(34, 303208);
        orderedIds.add(35, 312201);
        orderedIds.add(36, 312202);
        orderedIds.add(37, 301013);
        orderedIds.add(38, 301204);
        orderedIds.add(39, 310005);
        orderedIds.add(40, 310001);
        orderedIds.add(41, 310002);
        orderedIds.add(42, 303203);
        orderedIds.add(43, 303202);
        orderedIds.add(44, 301304);
        orderedIds.add(45, 301206);
        orderedIds.add(46, 303215);
        orderedIds.add(47, 305004);
        orderedIds.add(48, 313101);
        orderedIds.add(49, 302008);
        orderedIds.add(50, 301211);
        orderedIds.add(51, 301214);
        orderedIds.add(52, 301215);
        orderedIds.add(53, 317001);
        orderedIds.add(54, 317003);
        orderedIds.add(55, 313205);
        orderedIds.add(56, 303117);
        orderedIds.add(57, 303118);
        orderedIds.add(58, 303119);
        orderedIds.add(59, 303219);
        orderedIds.add(60, 319005);
        orderedIds.add(61, 303121);
        orderedIds.add(62, 9000001);
    }

    /**
     * Vector.indexOf compares with equals and returns the first match, or -1 when absent. Example:
     * 301101 gives 10, 313101 gives 48, and 301102, which is only in primaryIds, gives -1; a null
     * argument also gives -1 since no entry is null.
     */
    public static int indexOfId(Integer mouldId) {
        return  orderedIds.indexOf(mouldId);
    }

    /**
     * Returns 63 with the table as built, one more than the largest index indexOfId can return.
     */
    public static int countOrdered() {
        return orderedIds.size();
    }
}
