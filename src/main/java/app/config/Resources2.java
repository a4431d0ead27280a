/*
 * Holds tables of int ids as public static fields in three nested holders, Strings, Ids and
 * Dimens, which other code reads by qualified name, for example Resources2.Dimens.dimenA. There
 * are no methods: each holder is its own class, and the JVM initializes it the first time one of
 * its fields is read. Reading Ids.idA therefore never runs the Dimens initializers. Every field is
 * a non-final int, so each literal here is only a starting value. Any code can reassign a field,
 * and every later read in any class sees the new number.
 */
package app.config;

/**
 * The holders are nested static classes, not instance members, so callers never create an object
 * to reach a value. Each holder keeps its own fields and is initialized independently of the
 * others and of this outer class.
 */
public final class Resources2 {
  /**
   * The two fields carry unrelated values, 0x7f0d006f and 0x7f0d01da, so neither can be derived
   * from the other by arithmetic.
   */
  public static final class Strings {
    /**
     * The field is not final, so it is not a compile-time constant. It cannot serve as a switch
     * case label or an annotation value, and javac reads it from this class at run time rather
     * than copying the number into callers.
     */
    public static int stringA=0x7f0d006f;

    /**
     * Like stringA, this is a mutable static. Reassigning it on one thread gives no guarantee that
     * another thread sees the new value unless the two synchronize.
     */
    public static int stringB=0x7f0d01da;
  }

  /**
   * The four entries form a contiguous run. idA is 0x7f0a0238, and each following field is one
   * higher, up to idD at 0x7f0a023b.
   */
  public static final class Ids {
    /**
     * Lowest of the run. idA + 3 equals idD while all four keep their starting values, but that
     * stops holding once any of them is reassigned.
     */
    public static int idA=0x7f0a0238;

    /**
     * Exactly one above idA: 0x7f0a0239 - 0x7f0a0238 = 1.
     */
    public static int idB=0x7f0a0239;

    /**
     * Exactly one above idB, at 0x7f0a023a.
     */
    public static int idC=0x7f0a023a;

    /**
     * The top of the run at 0x7f0a023b. Because the field is mutable, code that relies on the run
     * being contiguous depends on none of the four being changed.
     */
    public static int idD=0x7f0a023b;
  }

  /**
   * The JVM runs the initializers in declaration order when Dimens is first used, so
   * bundleListMargin is set before any literal entry. That field is the only one here that reads
   * another class. Unless the value it reads is a compile-time constant copied in at compile time,
   * a failure to load or initialize that class fails Dimens as a whole, and every field below
   * becomes unreadable, not just that one. The int is copied once, so a later change to the source
   * field is not reflected in bundleListMargin.
   */
  public static final class Dimens {
    /** The side margin of a bundle's e-book grid (BundleFragment). */
    public static int bundleListMargin = com.zendeno.coreapp.R.dimen.bundle_list_margin;

    /**
     * Each uppercase group runs from the bare letter through suffixes 0 to 9 and then a, with b
     * added for A to J. Within the A group the values climb. dimenA is 0x7f07001d and dimenA0 is
     * 0x7f070056, a step of 0x39, which is 57.
     */
    public static int dimenA=0x7f07001d;

    /**
     * Entries with the same suffix line up across letters. dimenA0 is 0x7f070056 and dimenB0 is
     * 0x7f070057, one higher.
     */
    public static int dimenA0=0x7f070056;

    public static int dimenA1=0x7f07008f;

    public static int dimenA2=0x7f0700c8;

    public static int dimenA3=0x7f070102;

    public static int dimenA4=0x7f07013a;

    public static int dimenA5=0x7f070174;

    public static int dimenA6=0x7f0701ad;

    public static int dimenA7=0x7f0701e5;

    public static int dimenA8=0x7f07021f;

    public static int dimenA9=0x7f070258;

    /**
     * The a column steps by two at first: dimenAa is 0x7f0702b8 and dimenBa is 0x7f0702ba. Adding
     * one to a neighbour's value does not reliably give the next entry.
     */
    public static int dimenAa=0x7f0702b8;

    /**
     * dimenAb, at 0x7f0702ee, is exactly one above dimenSmallZb at 0x7f0702ed, the last field in
     * this holder. Numeric order across the whole table therefore differs from declaration order.
     */
    public static int dimenAb=0x7f0702ee;

    /**
     * dimenB sits one above dimenA, 0x7f07001e against 0x7f07001d, and the B group keeps the same
     * suffix pattern as A.
     */
    public static int dimenB=0x7f07001e;

    public static int dimenB0=0x7f070057;

    public static int dimenB1=0x7f070090;

    public static int dimenB2=0x7f0700c9;

    public static int dimenB3=0x7f070103;

    public static int dimenB4=0x7f07013b;

    public static int dimenB5=0x7f070175;

    public static int dimenB6=0x7f0701ae;

    public static int dimenB7=0x7f0701e7;

    public static int dimenB8=0x7f070220;

    public static int dimenB9=0x7f070259;

    /**
     * dimenBa is 0x7f0702ba, two above dimenAa, while dimenCa below is 0x7f0702bc and dimenDa is
     * 0x7f0702bd. The gap between neighbours in this column changes from two to one.
     */
    public static int dimenBa=0x7f0702ba;

    /**
     * The b column climbs by one per letter, from dimenAb at 0x7f0702ee to dimenJb at 0x7f0702f7.
     */
    public static int dimenBb=0x7f0702ef;

    public static int dimenC=0x7f07001f;

    public static int dimenC0=0x7f070058;

    public static int dimenC1=0x7f070091;

    public static int dimenC2=0x7f0700ca;

    public static int dimenC3=0x7f070104;

    public static int dimenC4=0x7f07013d;

    public static int dimenC5=0x7f070176;

    public static int dimenC6=0x7f0701af;

    public static int dimenC7=0x7f0701e9;

    public static int dimenC8=0x7f070221;

    public static int dimenC9=0x7f07025a;

    public static int dimenCa=0x7f0702bc;

    public static int dimenCb=0x7f0702f0;

    /**
     * dimenD continues the bare-letter column at 0x7f070020, right after dimenC at 0x7f07001f.
     */
    public static int dimenD=0x7f070020;

    public static int dimenD0=0x7f070059;

    public static int dimenD1=0x7f070093;

    public static int dimenD2=0x7f0700cb;

    public static int dimenD3=0x7f070105;

    public static int dimenD4=0x7f07013e;

    public static int dimenD5=0x7f070177;

    public static int dimenD6=0x7f0701b0;

    public static int dimenD7=0x7f0701ea;

    public static int dimenD8=0x7f070222;

    public static int dimenD9=0x7f07025b;

    public static int dimenDa=0x7f0702bd;

    public static int dimenDb=0x7f0702f1;

    public static int dimenE=0x7f070021;

    public static int dimenE0=0x7f07005a;

    public static int dimenE1=0x7f070094;

    public static int dimenE2=0x7f0700cc;

    public static int dimenE3=0x7f070106;

    public static int dimenE4=0x7f07013f;

    public static int dimenE5=0x7f070178;

    public static int dimenE6=0x7f0701b1;

    public static int dimenE7=0x7f0701eb;

    public static int dimenE8=0x7f070223;

    public static int dimenE9=0x7f07025c;

    public static int dimenEa=0x7f0702be;

    public static int dimenEb=0x7f0702f2;

    public static int dimenF=0x7f070022;

    public static int dimenF0=0x7f07005b;

    public static int dimenF1=0x7f070095;

    public static int dimenF2=0x7f0700cd;

    public static int dimenF3=0x7f070107;

    public static int dimenF4=0x7f070140;

    public static int dimenF5=0x7f070179;

    public static int dimenF6=0x7f0701b2;

    public static int dimenF7=0x7f0701ec;

    public static int dimenF8=0x7f070225;

    public static int dimenF9=0x7f07025d;

    public static int dimenFa=0x7f0702bf;

    public static int dimenFb=0x7f0702f3;

    public static int dimenG=0x7f070023;

    public static int dimenG0=0x7f07005c;

    public static int dimenG1=0x7f070096;

    public static int dimenG2=0x7f0700cf;

    public static int dimenG3=0x7f070108;

    public static int dimenG4=0x7f070141;

    public static int dimenG5=0x7f07017b;

    public static int dimenG6=0x7f0701b3;

    public static int dimenG7=0x7f0701ed;

    public static int dimenG8=0x7f070226;

    public static int dimenG9=0x7f07025e;

    public static int dimenGa=0x7f0702c0;

    public static int dimenGb=0x7f0702f4;

    /**
     * The bare-letter column is not gap-free. dimenG is 0x7f070023, but dimenH is 0x7f070025.
     */
    public static int dimenH=0x7f070025;

    public static int dimenH0=0x7f07005d;

    public static int dimenH1=0x7f070097;

    public static int dimenH2=0x7f0700d0;

    public static int dimenH3=0x7f070109;

    public static int dimenH4=0x7f070142;

    public static int dimenH5=0x7f07017c;

    public static int dimenH6=0x7f0701b4;

    public static int dimenH7=0x7f0701ee;

    public static int dimenH8=0x7f070227;

    public static int dimenH9=0x7f07025f;

    public static int dimenHa=0x7f0702c1;

    public static int dimenHb=0x7f0702f5;

    public static int dimenI=0x7f070026;

    public static int dimenI0=0x7f07005e;

    public static int dimenI1=0x7f070098;

    public static int dimenI2=0x7f0700d1;

    public static int dimenI3=0x7f07010a;

    public static int dimenI4=0x7f070143;

    public static int dimenI5=0x7f07017d;

    public static int dimenI6=0x7f0701b5;

    public static int dimenI7=0x7f0701ef;

    public static int dimenI8=0x7f070228;

    public static int dimenI9=0x7f070261;

    public static int dimenIa=0x7f0702c2;

    public static int dimenIb=0x7f0702f6;

    /**
     * dimenJ, at 0x7f070027, is the last group that includes a b entry.
     */
    public static int dimenJ=0x7f070027;

    /**
     * dimenJ0 is 0x7f07005f, and the next entry in this column, dimenK0, is 0x7f070061. No field
     * here holds 0x7f070060.
     */
    public static int dimenJ0=0x7f07005f;

    public static int dimenJ1=0x7f070099;

    public static int dimenJ2=0x7f0700d2;

    public static int dimenJ3=0x7f07010b;

    public static int dimenJ4=0x7f070144;

    public static int dimenJ5=0x7f07017e;

    public static int dimenJ6=0x7f0701b7;

    public static int dimenJ7=0x7f0701f0;

    public static int dimenJ8=0x7f070229;

    public static int dimenJ9=0x7f070263;

    public static int dimenJa=0x7f0702c3;

    /**
     * dimenJb, at 0x7f0702f7, is the largest literal in Dimens, above every a entry and above
     * dimenSmallZb.
     */
    public static int dimenJb=0x7f0702f7;

    /**
     * From K onward each group ends at the a suffix, so a name such as dimenKb does not exist here
     * and would not compile.
     */
    public static int dimenK=0x7f070028;

    /**
     * Two above dimenJ0 (0x7f070061 against 0x7f07005f), which is one of the gaps in the 0 column.
     */
    public static int dimenK0=0x7f070061;

    public static int dimenK1=0x7f07009a;

    public static int dimenK2=0x7f0700d3;

    public static int dimenK3=0x7f07010d;

    public static int dimenK4=0x7f070145;

    public static int dimenK5=0x7f07017f;

    public static int dimenK6=0x7f0701b8;

    public static int dimenK7=0x7f0701f1;

    public static int dimenK8=0x7f07022a;

    public static int dimenK9=0x7f070264;

    /**
     * dimenKa is 0x7f0702c4, below every b entry, so the table's largest literal still sits in the
     * J group.
     */
    public static int dimenKa=0x7f0702c4;

    /**
     * The L group follows the K layout, twelve entries from dimenL to dimenLa.
     */
    public static int dimenL=0x7f070029;

    public static int dimenL0=0x7f070062;

    public static int dimenL1=0x7f07009b;

    public static int dimenL2=0x7f0700d4;

    public static int dimenL3=0x7f07010e;

    public static int dimenL4=0x7f070146;

    public static int dimenL5=0x7f070180;

    public static int dimenL6=0x7f0701b9;

    public static int dimenL7=0x7f0701f2;

    public static int dimenL8=0x7f07022b;

    public static int dimenL9=0x7f070266;

    public static int dimenLa=0x7f0702c5;

    /**
     * dimenM is 0x7f07002a, one above dimenL at 0x7f070029.
     */
    public static int dimenM=0x7f07002a;

    public static int dimenM0=0x7f070063;

    public static int dimenM1=0x7f07009c;

    public static int dimenM2=0x7f0700d5;

    public static int dimenM3=0x7f07010f;

    public static int dimenM4=0x7f070147;

    public static int dimenM5=0x7f070181;

    public static int dimenM6=0x7f0701ba;

    public static int dimenM7=0x7f0701f3;

    public static int dimenM8=0x7f07022c;

    public static int dimenM9=0x7f070268;

    public static int dimenMa=0x7f0702c6;

    public static int dimenN=0x7f07002b;

    public static int dimenN0=0x7f070064;

    public static int dimenN1=0x7f07009d;

    public static int dimenN2=0x7f0700d6;

    public static int dimenN3=0x7f070110;

    public static int dimenN4=0x7f070149;

    public static int dimenN5=0x7f070182;

    public static int dimenN6=0x7f0701bb;

    public static int dimenN7=0x7f0701f5;

    public static int dimenN8=0x7f07022d;

    public static int dimenN9=0x7f07026a;

    public static int dimenNa=0x7f0702c7;

    public static int dimenO=0x7f07002c;

    public static int dimenO0=0x7f070065;

    public static int dimenO1=0x7f07009f;

    public static int dimenO2=0x7f0700d7;

    public static int dimenO3=0x7f070111;

    public static int dimenO4=0x7f07014a;

    public static int dimenO5=0x7f070183;

    public static int dimenO6=0x7f0701bc;

    public static int dimenO7=0x7f0701f6;

    public static int dimenO8=0x7f07022e;

    public static int dimenO9=0x7f07026c;

    public static int dimenOa=0x7f0702c8;

    public static int dimenP=0x7f07002d;

    public static int dimenP0=0x7f070066;

    public static int dimenP1=0x7f0700a0;

    public static int dimenP2=0x7f0700d8;

    public static int dimenP3=0x7f070112;

    public static int dimenP4=0x7f07014b;

    public static int dimenP5=0x7f070184;

    public static int dimenP6=0x7f0701bd;

    public static int dimenP7=0x7f0701f7;

    public static int dimenP8=0x7f07022f;

    public static int dimenP9=0x7f07026e;

    public static int dimenPa=0x7f0702c9;

    public static int dimenQ=0x7f07002e;

    public static int dimenQ0=0x7f070067;

    public static int dimenQ1=0x7f0700a1;

    public static int dimenQ2=0x7f0700d9;

    public static int dimenQ3=0x7f070113;

    public static int dimenQ4=0x7f07014c;

    public static int dimenQ5=0x7f070185;

    public static int dimenQ6=0x7f0701be;

    public static int dimenQ7=0x7f0701f8;

    public static int dimenQ8=0x7f070231;

    public static int dimenQ9=0x7f070270;

    public static int dimenQa=0x7f0702ca;

    public static int dimenR=0x7f07002f;

    public static int dimenR0=0x7f070068;

    public static int dimenR1=0x7f0700a2;

    public static int dimenR2=0x7f0700db;

    public static int dimenR3=0x7f070114;

    public static int dimenR4=0x7f07014d;

    public static int dimenR5=0x7f070187;

    public static int dimenR6=0x7f0701bf;

    public static int dimenR7=0x7f0701f9;

    public static int dimenR8=0x7f070232;

    public static int dimenR9=0x7f070272;

    public static int dimenRa=0x7f0702cb;

    /**
     * dimenS is 0x7f070031, two above dimenR at 0x7f07002f, another gap in the bare-letter column.
     */
    public static int dimenS=0x7f070031;

    public static int dimenS0=0x7f070069;

    public static int dimenS1=0x7f0700a3;

    public static int dimenS2=0x7f0700dc;

    public static int dimenS3=0x7f070115;

    public static int dimenS4=0x7f07014e;

    public static int dimenS5=0x7f070188;

    public static int dimenS6=0x7f0701c0;

    public static int dimenS7=0x7f0701fa;

    public static int dimenS8=0x7f070233;

    public static int dimenS9=0x7f070274;

    public static int dimenSa=0x7f0702cc;

    public static int dimenT=0x7f070032;

    public static int dimenT0=0x7f07006a;

    public static int dimenT1=0x7f0700a4;

    public static int dimenT2=0x7f0700dd;

    public static int dimenT3=0x7f070116;

    public static int dimenT4=0x7f07014f;

    public static int dimenT5=0x7f070189;

    public static int dimenT6=0x7f0701c1;

    public static int dimenT7=0x7f0701fb;

    public static int dimenT8=0x7f070234;

    public static int dimenT9=0x7f070276;

    public static int dimenTa=0x7f0702cd;

    public static int dimenU=0x7f070033;

    public static int dimenU0=0x7f07006b;

    public static int dimenU1=0x7f0700a5;

    public static int dimenU2=0x7f0700de;

    public static int dimenU3=0x7f070117;

    public static int dimenU4=0x7f070150;

    public static int dimenU5=0x7f07018a;

    public static int dimenU6=0x7f0701c3;

    public static int dimenU7=0x7f0701fc;

    public static int dimenU8=0x7f070235;

    public static int dimenU9=0x7f070278;

    public static int dimenUa=0x7f0702ce;

    public static int dimenV=0x7f070034;

    public static int dimenV0=0x7f07006d;

    public static int dimenV1=0x7f0700a6;

    public static int dimenV2=0x7f0700df;

    public static int dimenV3=0x7f070119;

    public static int dimenV4=0x7f070151;

    public static int dimenV5=0x7f07018b;

    public static int dimenV6=0x7f0701c4;

    public static int dimenV7=0x7f0701fd;

    public static int dimenV8=0x7f070236;

    public static int dimenV9=0x7f07027a;

    public static int dimenVa=0x7f0702cf;

    public static int dimenW=0x7f070035;

    public static int dimenW0=0x7f07006e;

    public static int dimenW1=0x7f0700a7;

    public static int dimenW2=0x7f0700e0;

    public static int dimenW3=0x7f07011a;

    public static int dimenW4=0x7f070152;

    public static int dimenW5=0x7f07018c;

    public static int dimenW6=0x7f0701c5;

    public static int dimenW7=0x7f0701fe;

    public static int dimenW8=0x7f070237;

    public static int dimenW9=0x7f07027c;

    public static int dimenWa=0x7f0702d0;

    public static int dimenX=0x7f070036;

    public static int dimenX0=0x7f07006f;

    public static int dimenX1=0x7f0700a8;

    public static int dimenX2=0x7f0700e1;

    public static int dimenX3=0x7f07011b;

    public static int dimenX4=0x7f070153;

    public static int dimenX5=0x7f07018d;

    public static int dimenX6=0x7f0701c6;

    public static int dimenX7=0x7f0701ff;

    public static int dimenX8=0x7f070238;

    public static int dimenX9=0x7f07027e;

    public static int dimenXa=0x7f0702d1;

    public static int dimenY=0x7f070037;

    public static int dimenY0=0x7f070070;

    public static int dimenY1=0x7f0700a9;

    public static int dimenY2=0x7f0700e2;

    public static int dimenY3=0x7f07011c;

    public static int dimenY4=0x7f070155;

    public static int dimenY5=0x7f07018e;

    public static int dimenY6=0x7f0701c7;

    public static int dimenY7=0x7f070201;

    public static int dimenY8=0x7f070239;

    public static int dimenY9=0x7f070280;

    public static int dimenYa=0x7f0702d2;

    /**
     * dimenZ, at 0x7f070038, is the top of the bare-letter column. dimenSmallA0 below is exactly
     * one above it, at 0x7f070039.
     */
    public static int dimenZ=0x7f070038;

    public static int dimenZ0=0x7f070071;

    public static int dimenZ1=0x7f0700ab;

    public static int dimenZ2=0x7f0700e3;

    public static int dimenZ3=0x7f07011d;

    public static int dimenZ4=0x7f070156;

    public static int dimenZ5=0x7f07018f;

    public static int dimenZ6=0x7f0701c8;

    public static int dimenZ7=0x7f070202;

    public static int dimenZ8=0x7f07023a;

    public static int dimenZ9=0x7f070282;

    /**
     * dimenZa is 0x7f0702d3, and dimenSmallAb is 0x7f0702d4, exactly one higher. In numeric terms
     * the two families interleave even though the declarations keep them apart.
     */
    public static int dimenZa=0x7f0702d3;

    /**
     * The lowercase-prefixed family repeats the uppercase naming, but every group from A to Z has
     * a b entry. dimenSmallA holds 0x7f070000, the smallest literal in Dimens.
     */
    public static int dimenSmallA=0x7f070000;

    /**
     * dimenSmallA0 is 0x7f070039, which places the whole Small 0 column above the bare uppercase
     * column that ends at 0x7f070038.
     */
    public static int dimenSmallA0=0x7f070039;

    public static int dimenSmallA1=0x7f070072;

    public static int dimenSmallA2=0x7f0700ac;

    public static int dimenSmallA3=0x7f0700e4;

    public static int dimenSmallA4=0x7f07011e;

    public static int dimenSmallA5=0x7f070157;

    public static int dimenSmallA6=0x7f070190;

    public static int dimenSmallA7=0x7f0701c9;

    public static int dimenSmallA8=0x7f070203;

    public static int dimenSmallA9=0x7f07023b;

    public static int dimenSmallAa=0x7f070284;

    public static int dimenSmallAb=0x7f0702d4;

    /**
     * dimenSmallB is 0x7f070002, two above dimenSmallA, so the Small bare-letter column also skips
     * values.
     */
    public static int dimenSmallB=0x7f070002;

    public static int dimenSmallB0=0x7f07003a;

    public static int dimenSmallB1=0x7f070073;

    public static int dimenSmallB2=0x7f0700ad;

    public static int dimenSmallB3=0x7f0700e5;

    public static int dimenSmallB4=0x7f07011f;

    public static int dimenSmallB5=0x7f070158;

    public static int dimenSmallB6=0x7f070191;

    public static int dimenSmallB7=0x7f0701ca;

    public static int dimenSmallB8=0x7f070204;

    public static int dimenSmallB9=0x7f07023d;

    public static int dimenSmallBa=0x7f070286;

    public static int dimenSmallBb=0x7f0702d5;

    public static int dimenSmallC=0x7f070003;

    public static int dimenSmallC0=0x7f07003b;

    public static int dimenSmallC1=0x7f070074;

    public static int dimenSmallC2=0x7f0700ae;

    public static int dimenSmallC3=0x7f0700e7;

    public static int dimenSmallC4=0x7f070120;

    public static int dimenSmallC5=0x7f070159;

    public static int dimenSmallC6=0x7f070193;

    public static int dimenSmallC7=0x7f0701cb;

    public static int dimenSmallC8=0x7f070205;

    public static int dimenSmallC9=0x7f07023e;

    public static int dimenSmallCa=0x7f070288;

    public static int dimenSmallCb=0x7f0702d6;

    public static int dimenSmallD=0x7f070004;

    public static int dimenSmallD0=0x7f07003d;

    public static int dimenSmallD1=0x7f070075;

    public static int dimenSmallD2=0x7f0700af;

    public static int dimenSmallD3=0x7f0700e8;

    public static int dimenSmallD4=0x7f070121;

    public static int dimenSmallD5=0x7f07015a;

    public static int dimenSmallD6=0x7f070194;

    public static int dimenSmallD7=0x7f0701cc;

    public static int dimenSmallD8=0x7f070206;

    public static int dimenSmallD9=0x7f07023f;

    public static int dimenSmallDa=0x7f07028a;

    public static int dimenSmallDb=0x7f0702d7;

    public static int dimenSmallE=0x7f070005;

    public static int dimenSmallE0=0x7f07003e;

    public static int dimenSmallE1=0x7f070076;

    public static int dimenSmallE2=0x7f0700b0;

    public static int dimenSmallE3=0x7f0700e9;

    public static int dimenSmallE4=0x7f070122;

    public static int dimenSmallE5=0x7f07015b;

    public static int dimenSmallE6=0x7f070195;

    public static int dimenSmallE7=0x7f0701cd;

    public static int dimenSmallE8=0x7f070207;

    public static int dimenSmallE9=0x7f070240;

    public static int dimenSmallEa=0x7f07028c;

    public static int dimenSmallEb=0x7f0702d8;

    public static int dimenSmallF=0x7f070006;

    public static int dimenSmallF0=0x7f07003f;

    public static int dimenSmallF1=0x7f070077;

    public static int dimenSmallF2=0x7f0700b1;

    public static int dimenSmallF3=0x7f0700ea;

    public static int dimenSmallF4=0x7f070123;

    public static int dimenSmallF5=0x7f07015c;

    public static int dimenSmallF6=0x7f070196;

    public static int dimenSmallF7=0x7f0701cf;

    public static int dimenSmallF8=0x7f070208;

    public static int dimenSmallF9=0x7f070241;

    public static int dimenSmallFa=0x7f07028e;

    public static int dimenSmallFb=0x7f0702d9;

    public static int dimenSmallG=0x7f070007;

    public static int dimenSmallG0=0x7f070040;

    public static int dimenSmallG1=0x7f070079;

    public static int dimenSmallG2=0x7f0700b2;

    public static int dimenSmallG3=0x7f0700eb;

    public static int dimenSmallG4=0x7f070125;

    public static int dimenSmallG5=0x7f07015d;

    public static int dimenSmallG6=0x7f070197;

    public static int dimenSmallG7=0x7f0701d0;

    public static int dimenSmallG8=0x7f070209;

    public static int dimenSmallG9=0x7f070242;

    public static int dimenSmallGa=0x7f070290;

    public static int dimenSmallGb=0x7f0702da;

    public static int dimenSmallH=0x7f070008;

    public static int dimenSmallH0=0x7f070041;

    public static int dimenSmallH1=0x7f07007b;

    public static int dimenSmallH2=0x7f0700b3;

    public static int dimenSmallH3=0x7f0700ec;

    public static int dimenSmallH4=0x7f070126;

    public static int dimenSmallH5=0x7f07015e;

    public static int dimenSmallH6=0x7f070198;

    public static int dimenSmallH7=0x7f0701d1;

    public static int dimenSmallH8=0x7f07020a;

    public static int dimenSmallH9=0x7f070243;

    public static int dimenSmallHa=0x7f070292;

    public static int dimenSmallHb=0x7f0702db;

    public static int dimenSmallI=0x7f070009;

    public static int dimenSmallI0=0x7f070042;

    public static int dimenSmallI1=0x7f07007c;

    public static int dimenSmallI2=0x7f0700b4;

    public static int dimenSmallI3=0x7f0700ed;

    public static int dimenSmallI4=0x7f070127;

    public static int dimenSmallI5=0x7f07015f;

    public static int dimenSmallI6=0x7f070199;

    public static int dimenSmallI7=0x7f0701d2;

    public static int dimenSmallI8=0x7f07020b;

    public static int dimenSmallI9=0x7f070244;

    public static int dimenSmallIa=0x7f070294;

    public static int dimenSmallIb=0x7f0702dc;

    public static int dimenSmallJ=0x7f07000a;

    public static int dimenSmallJ0=0x7f070043;

    public static int dimenSmallJ1=0x7f07007d;

    public static int dimenSmallJ2=0x7f0700b5;

    public static int dimenSmallJ3=0x7f0700ee;

    public static int dimenSmallJ4=0x7f070128;

    public static int dimenSmallJ5=0x7f070161;

    public static int dimenSmallJ6=0x7f07019a;

    public static int dimenSmallJ7=0x7f0701d3;

    public static int dimenSmallJ8=0x7f07020d;

    public static int dimenSmallJ9=0x7f070245;

    public static int dimenSmallJa=0x7f070296;

    public static int dimenSmallJb=0x7f0702dd;

    public static int dimenSmallK=0x7f07000b;

    public static int dimenSmallK0=0x7f070044;

    public static int dimenSmallK1=0x7f07007e;

    public static int dimenSmallK2=0x7f0700b7;

    public static int dimenSmallK3=0x7f0700ef;

    public static int dimenSmallK4=0x7f070129;

    public static int dimenSmallK5=0x7f070162;

    public static int dimenSmallK6=0x7f07019b;

    public static int dimenSmallK7=0x7f0701d4;

    public static int dimenSmallK8=0x7f07020e;

    public static int dimenSmallK9=0x7f070246;

    public static int dimenSmallKa=0x7f070298;

    public static int dimenSmallKb=0x7f0702de;

    public static int dimenSmallL=0x7f07000d;

    public static int dimenSmallL0=0x7f070045;

    public static int dimenSmallL1=0x7f07007f;

    public static int dimenSmallL2=0x7f0700b8;

    public static int dimenSmallL3=0x7f0700f0;

    public static int dimenSmallL4=0x7f07012a;

    public static int dimenSmallL5=0x7f070163;

    public static int dimenSmallL6=0x7f07019c;

    public static int dimenSmallL7=0x7f0701d5;

    public static int dimenSmallL8=0x7f07020f;

    public static int dimenSmallL9=0x7f070247;

    public static int dimenSmallLa=0x7f07029a;

    public static int dimenSmallLb=0x7f0702df;

    public static int dimenSmallM=0x7f07000e;

    public static int dimenSmallM0=0x7f070046;

    public static int dimenSmallM1=0x7f070080;

    public static int dimenSmallM2=0x7f0700b9;

    public static int dimenSmallM3=0x7f0700f1;

    public static int dimenSmallM4=0x7f07012b;

    public static int dimenSmallM5=0x7f070164;

    public static int dimenSmallM6=0x7f07019d;

    public static int dimenSmallM7=0x7f0701d6;

    public static int dimenSmallM8=0x7f070210;

    public static int dimenSmallM9=0x7f070249;

    public static int dimenSmallMa=0x7f07029c;

    public static int dimenSmallMb=0x7f0702e0;

    public static int dimenSmallN=0x7f07000f;

    public static int dimenSmallN0=0x7f070047;

    public static int dimenSmallN1=0x7f070081;

    public static int dimenSmallN2=0x7f0700ba;

    public static int dimenSmallN3=0x7f0700f3;

    public static int dimenSmallN4=0x7f07012c;

    public static int dimenSmallN5=0x7f070165;

    public static int dimenSmallN6=0x7f07019f;

    public static int dimenSmallN7=0x7f0701d7;

    public static int dimenSmallN8=0x7f070211;

    public static int dimenSmallN9=0x7f07024a;

    public static int dimenSmallNa=0x7f07029e;

    public static int dimenSmallNb=0x7f0702e1;

    public static int dimenSmallO=0x7f070010;

    public static int dimenSmallO0=0x7f070049;

    public static int dimenSmallO1=0x7f070082;

    public static int dimenSmallO2=0x7f0700bb;

    public static int dimenSmallO3=0x7f0700f5;

    public static int dimenSmallO4=0x7f07012d;

    public static int dimenSmallO5=0x7f070166;

    public static int dimenSmallO6=0x7f0701a0;

    public static int dimenSmallO7=0x7f0701d8;

    public static int dimenSmallO8=0x7f070212;

    public static int dimenSmallO9=0x7f07024b;

    public static int dimenSmallOa=0x7f0702a0;

    public static int dimenSmallOb=0x7f0702e2;

    public static int dimenSmallP=0x7f070011;

    public static int dimenSmallP0=0x7f07004a;

    public static int dimenSmallP1=0x7f070083;

    public static int dimenSmallP2=0x7f0700bc;

    public static int dimenSmallP3=0x7f0700f6;

    public static int dimenSmallP4=0x7f07012e;

    public static int dimenSmallP5=0x7f070167;

    public static int dimenSmallP6=0x7f0701a1;

    public static int dimenSmallP7=0x7f0701d9;

    public static int dimenSmallP8=0x7f070213;

    public static int dimenSmallP9=0x7f07024c;

    public static int dimenSmallPa=0x7f0702a2;

    public static int dimenSmallPb=0x7f0702e3;

    public static int dimenSmallQ=0x7f070012;

    public static int dimenSmallQ0=0x7f07004b;

    public static int dimenSmallQ1=0x7f070084;

    public static int dimenSmallQ2=0x7f0700bd;

    public static int dimenSmallQ3=0x7f0700f7;

    public static int dimenSmallQ4=0x7f07012f;

    public static int dimenSmallQ5=0x7f070168;

    public static int dimenSmallQ6=0x7f0701a2;

    public static int dimenSmallQ7=0x7f0701db;

    public static int dimenSmallQ8=0x7f070214;

    public static int dimenSmallQ9=0x7f07024d;

    public static int dimenSmallQa=0x7f0702a4;

    public static int dimenSmallQb=0x7f0702e4;

    public static int dimenSmallR=0x7f070013;

    public static int dimenSmallR0=0x7f07004c;

    public static int dimenSmallR1=0x7f070085;

    public static int dimenSmallR2=0x7f0700be;

    public static int dimenSmallR3=0x7f0700f8;

    public static int dimenSmallR4=0x7f070131;

    public static int dimenSmallR5=0x7f070169;

    public static int dimenSmallR6=0x7f0701a3;

    public static int dimenSmallR7=0x7f0701dc;

    public static int dimenSmallR8=0x7f070215;

    public static int dimenSmallR9=0x7f07024e;

    public static int dimenSmallRa=0x7f0702a6;

    public static int dimenSmallRb=0x7f0702e5;

    public static int dimenSmallS=0x7f070014;

    public static int dimenSmallS0=0x7f07004d;

    public static int dimenSmallS1=0x7f070087;

    public static int dimenSmallS2=0x7f0700bf;

    public static int dimenSmallS3=0x7f0700f9;

    public static int dimenSmallS4=0x7f070132;

    public static int dimenSmallS5=0x7f07016a;

    public static int dimenSmallS6=0x7f0701a4;

    public static int dimenSmallS7=0x7f0701dd;

    public static int dimenSmallS8=0x7f070216;

    public static int dimenSmallS9=0x7f07024f;

    public static int dimenSmallSa=0x7f0702a8;

    public static int dimenSmallSb=0x7f0702e6;

    public static int dimenSmallT=0x7f070015;

    public static int dimenSmallT0=0x7f07004e;

    public static int dimenSmallT1=0x7f070088;

    public static int dimenSmallT2=0x7f0700c0;

    public static int dimenSmallT3=0x7f0700fa;

    public static int dimenSmallT4=0x7f070133;

    public static int dimenSmallT5=0x7f07016b;

    public static int dimenSmallT6=0x7f0701a5;

    public static int dimenSmallT7=0x7f0701de;

    public static int dimenSmallT8=0x7f070217;

    public static int dimenSmallT9=0x7f070250;

    public static int dimenSmallTa=0x7f0702aa;

    public static int dimenSmallTb=0x7f0702e7;

    public static int dimenSmallU=0x7f070016;

    public static int dimenSmallU0=0x7f07004f;

    public static int dimenSmallU1=0x7f070089;

    public static int dimenSmallU2=0x7f0700c1;

    public static int dimenSmallU3=0x7f0700fb;

    public static int dimenSmallU4=0x7f070134;

    public static int dimenSmallU5=0x7f07016d;

    public static int dimenSmallU6=0x7f0701a6;

    public static int dimenSmallU7=0x7f0701df;

    public static int dimenSmallU8=0x7f070219;

    public static int dimenSmallU9=0x7f070251;

    public static int dimenSmallUa=0x7f0702ac;

    public static int dimenSmallUb=0x7f0702e8;

    public static int dimenSmallV=0x7f070017;

    public static int dimenSmallV0=0x7f070050;

    public static int dimenSmallV1=0x7f07008a;

    public static int dimenSmallV2=0x7f0700c3;

    public static int dimenSmallV3=0x7f0700fc;

    public static int dimenSmallV4=0x7f070135;

    public static int dimenSmallV5=0x7f07016f;

    public static int dimenSmallV6=0x7f0701a7;

    public static int dimenSmallV7=0x7f0701e0;

    public static int dimenSmallV8=0x7f07021a;

    public static int dimenSmallV9=0x7f070252;

    public static int dimenSmallVa=0x7f0702ae;

    public static int dimenSmallVb=0x7f0702e9;

    public static int dimenSmallW=0x7f070019;

    public static int dimenSmallW0=0x7f070051;

    public static int dimenSmallW1=0x7f07008b;

    public static int dimenSmallW2=0x7f0700c4;

    public static int dimenSmallW3=0x7f0700fd;

    public static int dimenSmallW4=0x7f070136;

    public static int dimenSmallW5=0x7f070170;

    public static int dimenSmallW6=0x7f0701a8;

    public static int dimenSmallW7=0x7f0701e1;

    public static int dimenSmallW8=0x7f07021b;

    public static int dimenSmallW9=0x7f070253;

    public static int dimenSmallWa=0x7f0702b0;

    public static int dimenSmallWb=0x7f0702ea;

    public static int dimenSmallX=0x7f07001a;

    public static int dimenSmallX0=0x7f070052;

    public static int dimenSmallX1=0x7f07008c;

    public static int dimenSmallX2=0x7f0700c5;

    public static int dimenSmallX3=0x7f0700fe;

    public static int dimenSmallX4=0x7f070137;

    public static int dimenSmallX5=0x7f070171;

    public static int dimenSmallX6=0x7f0701a9;

    public static int dimenSmallX7=0x7f0701e2;

    public static int dimenSmallX8=0x7f07021c;

    public static int dimenSmallX9=0x7f070255;

    public static int dimenSmallXa=0x7f0702b2;

    public static int dimenSmallXb=0x7f0702eb;

    public static int dimenSmallY=0x7f07001b;

    public static int dimenSmallY0=0x7f070053;

    public static int dimenSmallY1=0x7f07008d;

    public static int dimenSmallY2=0x7f0700c6;

    public static int dimenSmallY3=0x7f0700ff;

    public static int dimenSmallY4=0x7f070138;

    public static int dimenSmallY5=0x7f070172;

    public static int dimenSmallY6=0x7f0701ab;

    public static int dimenSmallY7=0x7f0701e3;

    public static int dimenSmallY8=0x7f07021d;

    public static int dimenSmallY9=0x7f070256;

    public static int dimenSmallYa=0x7f0702b4;

    public static int dimenSmallYb=0x7f0702ec;

    /**
     * dimenSmallZ is 0x7f07001c, immediately below dimenA at 0x7f07001d. Sorted by value, the bare
     * Small column comes entirely before the bare uppercase column.
     */
    public static int dimenSmallZ=0x7f07001c;

    public static int dimenSmallZ0=0x7f070055;

    public static int dimenSmallZ1=0x7f07008e;

    public static int dimenSmallZ2=0x7f0700c7;

    public static int dimenSmallZ3=0x7f070101;

    public static int dimenSmallZ4=0x7f070139;

    public static int dimenSmallZ5=0x7f070173;

    public static int dimenSmallZ6=0x7f0701ac;

    public static int dimenSmallZ7=0x7f0701e4;

    public static int dimenSmallZ8=0x7f07021e;

    public static int dimenSmallZ9=0x7f070257;

    /**
     * dimenSmallZa is 0x7f0702b6, two below dimenAa at 0x7f0702b8, consistent with the a column
     * stepping by two.
     */
    public static int dimenSmallZa=0x7f0702b6;

    /**
     * The last declared field, dimenSmallZb at 0x7f0702ed, is not the largest value. Within the
     * SmallZ group the numbers climb from 0x7f07001c to this one, yet dimenAb through dimenJb all
     * sit above it.
     */
    public static int dimenSmallZb=0x7f0702ed;
  }
}
