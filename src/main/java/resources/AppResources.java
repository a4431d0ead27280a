/*
 * Holds resource ids as int fields, with one nested class per resource kind, plus StyleableIds,
 * which pairs attribute-id arrays with positions inside them. Within each kind the ids rise in
 * declaration order. The fields are static but not final, so Java does not inline them into
 * callers, and every read sees the field's current value.
 */
package resources;

public final class AppResources {
  /**
   * Several attribute ids here reappear in StyleableIds arrays. For example, attrItem1
   * (2130968631) is the fourth entry of styleableAttrs4, and attrItem3 through attrItem8
   * (2130969183 to 2130969188) open styleableAttrs5.
   */
  public static final class AttrIds {
    public static int attrItem1 = 2130968631;

    public static int attrItem2 = 2130969181;

    public static int attrItem3 = 2130969183;

    public static int attrItem4 = 2130969184;

    public static int attrItem5 = 2130969185;

    public static int attrItem6 = 2130969186;

    public static int attrItem7 = 2130969187;

    public static int attrItem8 = 2130969188;

    public static int attrItem9 = 2130969190;

    public static int attrItem10 = 2130969191;

    public static int attrItem11 = 2130969192;

    /**
     * attrItem12 is the last entry of styleableAttrs6, which also holds attrItem2 and attrItem9 to
     * attrItem11. Not every array entry has a field here; for example, 2130969189 in
     * styleableAttrs5 has none.
     */
    public static int attrItem12 = 2130970061;
  }

  /**
   * String ids, in rising order; stringItem1 and stringItem2 are consecutive, as are stringItem3
   * and stringItem4.
   */
  public static final class StringIds {
    public static int stringItem1 = 2131099675;

    public static int stringItem2 = 2131099676;

    public static int stringItem3 = 2131100500;

    public static int stringItem4 = 2131100501;

    public static int stringItem5 = 2131100584;

    public static int stringItem6 = 2131100586;
  }

  /**
   * Dimension ids. dimenItem1 to dimenItem7 run in steps of one from 2131166035 to 2131166041, and
   * dimenItem8 to dimenItem22 do the same from 2131166766 to 2131166780.
   */
  public static final class DimenIds {
    public static int dimenItem1 = 2131166035;

    public static int dimenItem2 = 2131166036;

    public static int dimenItem3 = 2131166037;

    public static int dimenItem4 = 2131166038;

    public static int dimenItem5 = 2131166039;

    public static int dimenItem6 = 2131166040;

    public static int dimenItem7 = 2131166041;

    public static int dimenItem8 = 2131166766;

    public static int dimenItem9 = 2131166767;

    public static int dimenItem10 = 2131166768;

    public static int dimenItem11 = 2131166769;

    public static int dimenItem12 = 2131166770;

    public static int dimenItem13 = 2131166771;

    public static int dimenItem14 = 2131166772;

    public static int dimenItem15 = 2131166773;

    public static int dimenItem16 = 2131166774;

    public static int dimenItem17 = 2131166775;

    public static int dimenItem18 = 2131166776;

    public static int dimenItem19 = 2131166777;

    public static int dimenItem20 = 2131166778;

    public static int dimenItem21 = 2131166779;

    public static int dimenItem22 = 2131166780;
  }

  /**
   * Drawable ids; drawableItem2 to drawableItem9 are consecutive, then drawableItem10 skips one
   * value to 2131231285.
   */
  public static final class DrawableIds {
    public static int drawableItem1 = 2131230839;

    public static int drawableItem2 = 2131231276;

    public static int drawableItem3 = 2131231277;

    public static int drawableItem4 = 2131231278;

    public static int drawableItem5 = 2131231279;

    public static int drawableItem6 = 2131231280;

    public static int drawableItem7 = 2131231281;

    public static int drawableItem8 = 2131231282;

    public static int drawableItem9 = 2131231283;

    public static int drawableItem10 = 2131231285;

    public static int drawableItem11 = 2131231286;

    public static int drawableItem12 = 2131231287;

    public static int drawableItem13 = 2131231288;
  }

  /**
   * View ids. viewItem1 to viewItem33 are consecutive, 2131361808 through 2131361840, and later
   * entries jump in uneven steps while still rising.
   */
  public static final class ViewIds {
    public static int viewItem1 = 2131361808;

    public static int viewItem2 = 2131361809;

    public static int viewItem3 = 2131361810;

    public static int viewItem4 = 2131361811;

    public static int viewItem5 = 2131361812;

    public static int viewItem6 = 2131361813;

    public static int viewItem7 = 2131361814;

    public static int viewItem8 = 2131361815;

    public static int viewItem9 = 2131361816;

    public static int viewItem10 = 2131361817;

    public static int viewItem11 = 2131361818;

    public static int viewItem12 = 2131361819;

    public static int viewItem13 = 2131361820;

    public static int viewItem14 = 2131361821;

    public static int viewItem15 = 2131361822;

    public static int viewItem16 = 2131361823;

    public static int viewItem17 = 2131361824;

    public static int viewItem18 = 2131361825;

    public static int viewItem19 = 2131361826;

    public static int viewItem20 = 2131361827;

    public static int viewItem21 = 2131361828;

    public static int viewItem22 = 2131361829;

    public static int viewItem23 = 2131361830;

    public static int viewItem24 = 2131361831;

    public static int viewItem25 = 2131361832;

    public static int viewItem26 = 2131361833;

    public static int viewItem27 = 2131361834;

    public static int viewItem28 = 2131361835;

    public static int viewItem29 = 2131361836;

    public static int viewItem30 = 2131361837;

    public static int viewItem31 = 2131361838;

    public static int viewItem32 = 2131361839;

    public static int viewItem33 = 2131361840;

    public static int viewItem34 = 2131361852;

    public static int viewItem35 = 2131361854;

    public static int viewItem36 = 2131361856;

    public static int viewItem37 = 2131361864;

    public static int viewItem38 = 2131361865;

    public static int viewItem39 = 2131361893;

    public static int viewItem40 = 2131361905;

    public static int viewItem41 = 2131362126;

    public static int viewItem42 = 2131362139;

    public static int viewItem43 = 2131362204;

    public static int viewItem44 = 2131362347;

    public static int viewItem45 = 2131362395;

    public static int viewItem46 = 2131362400;

    public static int viewItem47 = 2131362462;

    public static int viewItem48 = 2131362471;

    public static int viewItem49 = 2131362617;

    public static int viewItem50 = 2131362618;

    public static int viewItem51 = 2131362819;

    public static int viewItem52 = 2131362825;

    public static int viewItem53 = 2131362826;

    public static int viewItem54 = 2131362827;

    public static int viewItem55 = 2131362994;

    public static int viewItem56 = 2131362995;

    public static int viewItem57 = 2131363142;

    public static int viewItem58 = 2131363143;

    public static int viewItem59 = 2131363144;

    public static int viewItem60 = 2131363145;

    public static int viewItem61 = 2131363149;

    public static int viewItem62 = 2131363151;

    public static int viewItem63 = 2131363152;

    public static int viewItem64 = 2131363153;

    public static int viewItem65 = 2131363170;

    public static int viewItem66 = 2131363171;

    public static int viewItem67 = 2131363439;

    public static int viewItem68 = 2131363440;

    public static int viewItem69 = 2131363659;
  }

  /**
   * A single layout id.
   */
  public static final class LayoutIds {
    public static int layoutItem1 = 2131427401;
  }

  /**
   * Color ids, rising, with colorItem2 and colorItem3 consecutive.
   */
  public static final class ColorIds {
    public static int colorItem1 = 2131558488;

    public static int colorItem2 = 2131558800;

    public static int colorItem3 = 2131558801;

    public static int colorItem4 = 2131558810;

    public static int colorItem5 = 2131558811;

    public static int colorItem6 = 2131558815;

    public static int colorItem7 = 2131558816;
  }

  /**
   * A single theme id.
   */
  public static final class ThemeIds {
    public static int themeItem1 = 2132017670;
  }

  /**
   * Style ids, rising; styleItem1 and styleItem2 are consecutive, as are styleItem6 and
   * styleItem7.
   */
  public static final class StyleIds {
    public static int styleItem1 = 2132083242;

    public static int styleItem2 = 2132083243;

    public static int styleItem3 = 2132083245;

    public static int styleItem4 = 2132083248;

    public static int styleItem5 = 2132083250;

    public static int styleItem6 = 2132083623;

    public static int styleItem7 = 2132083624;
  }

  /**
   * Each styleableAttrs array lines up with a run of styleableIndex fields that counts from 0 to
   * its length minus one, with the runs following the arrays in order. For example, the array
   * lengths 6, 2, 4, 5, 7, 10, 12, 2, 6 and 1 match index runs 1–6, 7–8, 9–12, 13–17, 18–24,
   * 25–34, 35–46, 47–48, 49–54 and 55. Inserting or moving an array entry shifts every later slot,
   * so its run must be renumbered to keep them aligned.
   */
  public static final class StyleableIds {
    /**
     * Declared without a value, so Java sets it to 0, the first slot. Each uninitialized field in
     * this class starts a new run in the same way.
     */
    public static int styleableIndex1;

    public static int styleableIndex2 = 1;

    public static int styleableIndex3 = 2;

    public static int styleableIndex4 = 3;

    public static int styleableIndex5 = 4;

    public static int styleableIndex6 = 5;

    /**
     * Starts the second run (0, 1), which matches the two entries of styleableAttrs2.
     */
    public static int styleableIndex7;

    public static int styleableIndex8 = 1;

    public static int styleableIndex9;

    public static int styleableIndex10 = 1;

    public static int styleableIndex11 = 2;

    public static int styleableIndex12 = 3;

    public static int styleableIndex13;

    public static int styleableIndex14 = 1;

    public static int styleableIndex15 = 2;

    public static int styleableIndex16 = 3;

    public static int styleableIndex17 = 4;

    /**
     * Starts the seven-slot run, indices 18 to 24 holding 0 to 6, which matches the seven entries
     * of styleableAttrs5.
     */
    public static int styleableIndex18;

    public static int styleableIndex19 = 1;

    public static int styleableIndex20 = 2;

    public static int styleableIndex21 = 3;

    public static int styleableIndex22 = 4;

    public static int styleableIndex23 = 5;

    public static int styleableIndex24 = 6;

    public static int styleableIndex25;

    public static int styleableIndex26 = 1;

    public static int styleableIndex27 = 2;

    public static int styleableIndex28 = 3;

    public static int styleableIndex29 = 4;

    public static int styleableIndex30 = 5;

    public static int styleableIndex31 = 6;

    public static int styleableIndex32 = 7;

    public static int styleableIndex33 = 8;

    public static int styleableIndex34 = 9;

    /**
     * Starts the longest run, 0 to 11, which matches the twelve entries of styleableAttrs7.
     */
    public static int styleableIndex35;

    public static int styleableIndex36 = 1;

    public static int styleableIndex37 = 2;

    public static int styleableIndex38 = 3;

    public static int styleableIndex39 = 4;

    public static int styleableIndex40 = 5;

    public static int styleableIndex41 = 6;

    public static int styleableIndex42 = 7;

    public static int styleableIndex43 = 8;

    public static int styleableIndex44 = 9;

    public static int styleableIndex45 = 10;

    public static int styleableIndex46 = 11;

    public static int styleableIndex47;

    public static int styleableIndex48 = 1;

    public static int styleableIndex49;

    public static int styleableIndex50 = 1;

    public static int styleableIndex51 = 2;

    public static int styleableIndex52 = 3;

    public static int styleableIndex53 = 4;

    public static int styleableIndex54 = 5;

    /**
     * A run of one: a lone 0 that matches styleableAttrs10, the final single-entry array.
     */
    public static int styleableIndex55;

    /**
     * The first array, six entries, addressed by styleableIndex1 to styleableIndex6 (0 to 5).
     */
    public static int[] styleableAttrs1 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] styleableAttrs2 = {16842960, 16843161};

    public static int[] styleableAttrs3 = {16843161, 16843849, 16843850, 16843851};

    /**
     * Mixes two number ranges: three entries below 2130000000, then attrItem1 and 2130969302,
     * which has no AttrIds field.
     */
    public static int[] styleableAttrs4 = {16843173, 16843551, 16844359, 2130968631, 2130969302};

    public static int[] styleableAttrs5 = {2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
        2130969189};

    /**
     * Ten entries, five of them AttrIds values (attrItem2, attrItem9 to attrItem12), matched by
     * styleableIndex25 to styleableIndex34.
     */
    public static int[] styleableAttrs6 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190,
        2130969191, 2130969192, 2130970061};

    public static int[] styleableAttrs7 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] styleableAttrs8 = {16843173, 16844052};

    /**
     * Holds the same six values, in the same order, as styleableAttrs1; each array is still paired
     * with its own index run (49 to 54 here).
     */
    public static int[] styleableAttrs9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * One entry, reached by styleableIndex55, whose default value 0 is the only valid slot.
     */
    public static int[] styleableAttrs10 = {16843161};
  }
}
