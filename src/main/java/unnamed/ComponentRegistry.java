package unnamed;

/**
 * One instance serves as the entry point for app, component, service, worker, receiver and view
 * model lookups. Every provider it holds is created in the constructor and never replaced
 * afterwards.
 */
public final class ComponentRegistry implements AppEntryPoint, ComponentEntryPoint, ServiceEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, ViewModelEntryPoint {
  /**
   * This is assigned by the field initializer, which runs before the constructor body. It
   * therefore equals this before any provider is created.
   */
  public final ComponentRegistry self = this;

  /**
   * This is assigned before the first createProvider call receives this. Any provider that reads
   * it during creation sees the value passed in.
   */
  public final AppContextModule owner;

  /**
   * Each field name carries the id passed to createProvider, so provider13 is built with 13.
   * Fields are declared in the order the constructor assigns them, not in id order. Keep the two
   * orders in step when adding a provider.
   */
  public final Provider provider1;

  public final Provider provider0;

  public final Provider provider3;

  public final Provider provider6;

  public final Provider provider5;

  public final Provider provider9;

  public final Provider provider8;

  public final Provider provider7;

  public final Provider provider12;

  public final Provider provider11;

  public final Provider provider10;

  public final Provider provider15;

  public final Provider provider14;

  public final Provider provider17;

  public final Provider provider18;

  public final Provider provider24;

  public final Provider provider23;

  public final Provider provider22;

  public final Provider provider26;

  public final Provider provider25;

  public final Provider provider28;

  public final Provider provider29;

  public final Provider provider30;

  public final Provider provider27;

  public final Provider provider32;

  public final Provider provider31;

  public final Provider provider35;

  public final Provider provider34;

  public final Provider provider33;

  public final Provider provider37;

  public final Provider provider36;

  public final Provider provider38;

  public final Provider provider40;

  public final Provider provider39;

  public final Provider provider41;

  public final Provider provider43;

  public final Provider provider42;

  public final Provider provider46;

  public final Provider provider45;

  public final Provider provider47;

  public final Provider provider44;

  public final Provider provider48;

  public final Provider provider21;

  public final Provider provider20;

  public final Provider provider19;

  public final Provider provider16;

  public final Provider provider49;

  public final Provider provider51;

  public final Provider provider50;

  public final Provider provider13;

  public final Provider provider4;

  public final Provider provider53;

  public final Provider provider54;

  public final Provider provider55;

  public final Provider provider58;

  public final Provider provider59;

  public final Provider provider57;

  public final Provider provider56;

  public final Provider provider60;

  public final Provider provider62;

  public final Provider provider61;

  public final Provider provider64;

  public final Provider provider63;

  public final Provider provider68;

  public final Provider provider69;

  public final Provider provider67;

  public final Provider provider70;

  public final Provider provider66;

  /**
   * This is the only provider that is not built by createProvider. It is created empty, and its
   * delegate is filled in later in the constructor. The field is final, but its delegate is
   * mutable.
   */
  public final DelegatingProvider viewModelHolder;

  public final Provider provider73;

  public final Provider provider72;

  public final Provider provider71;

  public final Provider provider75;

  public final Provider provider76;

  public final Provider provider74;

  public final Provider provider77;

  public final Provider provider79;

  public final Provider provider78;

  public final Provider provider65;

  public final Provider provider80;

  public final Provider provider83;

  public final Provider provider82;

  public final Provider provider81;

  public final Provider provider84;

  public final Provider provider87;

  public final Provider provider86;

  public final Provider provider88;

  public final Provider provider85;

  public final Provider provider91;

  public final Provider provider90;

  public final Provider provider89;

  public final Provider provider92;

  public final Provider provider93;

  public final Provider provider95;

  public final Provider provider94;

  public final Provider provider96;

  public final Provider provider97;

  public final Provider provider98;

  public final Provider provider99;

  public final Provider provider100;

  public final Provider provider101;

  public final Provider provider104;

  public final Provider provider103;

  public final Provider provider102;

  public final Provider provider107;

  public final Provider provider108;

  public final Provider provider106;

  public final Provider provider109;

  public final Provider provider105;

  public final Provider provider110;

  public final Provider provider111;

  public final Provider provider112;

  public final Provider provider113;

  public final Provider provider116;

  public final Provider provider115;

  public final Provider provider114;

  public final Provider provider118;

  public final Provider provider117;

  public final Provider provider120;

  public final Provider provider119;

  /**
   * Provider 2 is declared and created after ids up to 127 are in use. Creation order follows
   * dependencies, not numbers.
   */
  public final Provider provider2;

  public final Provider provider126;

  public final Provider provider125;

  public final Provider provider127;

  public final Provider provider124;

  public final Provider provider123;

  public final Provider provider129;

  public final Provider provider128;

  public final Provider provider122;

  public final Provider provider121;

  public final Provider provider130;

  public final Provider provider131;

  public final Provider provider132;

  public final Provider provider133;

  public final Provider provider134;

  public final Provider provider137;

  public final Provider provider136;

  public final Provider provider138;

  public final Provider provider139;

  public final Provider provider135;

  public final Provider provider142;

  public final Provider provider141;

  public final Provider provider140;

  public final Provider provider144;

  public final Provider provider143;

  public final Provider provider147;

  public final Provider provider146;

  public final Provider provider145;

  public final Provider provider148;

  public final Provider provider149;

  public final Provider provider150;

  public final Provider provider154;

  public final Provider provider153;

  public final Provider provider155;

  public final Provider provider152;

  public final Provider provider151;

  public final Provider provider158;

  public final Provider provider157;

  public final Provider provider160;

  public final Provider provider159;

  public final Provider provider161;

  public final Provider provider164;

  public final Provider provider163;

  public final Provider provider162;

  public final Provider provider165;

  public final Provider provider166;

  public final Provider provider167;

  public final Provider provider168;

  public final Provider provider170;

  public final Provider provider169;

  public final Provider provider171;

  public final Provider provider172;

  public final Provider provider173;

  public final Provider provider174;

  public final Provider provider175;

  public final Provider provider177;

  public final Provider provider176;

  public final Provider provider178;

  public final Provider provider179;

  public final Provider provider156;

  public final Provider provider180;

  public final Provider provider181;

  public final Provider provider182;

  public final Provider provider183;

  public final Provider provider184;

  public final Provider provider186;

  public final Provider provider185;

  public final Provider provider189;

  public final Provider provider188;

  public final Provider provider187;

  public final Provider provider190;

  public final Provider provider191;

  public final Provider provider192;

  public final Provider provider193;

  public final Provider provider194;

  public final Provider provider195;

  public final Provider provider196;

  public final Provider provider197;

  public final Provider provider199;

  public final Provider provider200;

  public final Provider provider201;

  public final Provider provider198;

  public final Provider provider202;

  public final Provider provider203;

  public final Provider provider205;

  public final Provider provider204;

  public final Provider provider206;

  /**
   * This is passed to createProvider while most final fields still hold their default null. Any
   * field assigned after a given call is null if that call reads it. Moving an assignment earlier
   * can therefore hand a provider an unset field. Ids run from 0 to 206, which makes 207
   * providers: 206 are stored in fields, and 52 is reached only through viewModelHolder.
   */
  public ComponentRegistry(AppContextModule owner) {
    this.owner = owner;
    // The owner is already set at this point. Every later provider receives a registry whose owner
    // field is assigned.
    this.provider1 = StringUtils.createProvider(this, 1);
    this.provider0 = StringUtils.createProvider(this, 0);
    this.provider3 = StringUtils.createProvider(this, 3);
    this.provider6 = StringUtils.createProvider(this, 6);
    this.provider5 = StringUtils.createProvider(this, 5);
    this.provider9 = StringUtils.createProvider(this, 9);
    this.provider8 = StringUtils.createProvider(this, 8);
    this.provider7 = StringUtils.createProvider(this, 7);
    this.provider12 = StringUtils.createProvider(this, 12);
    this.provider11 = StringUtils.createProvider(this, 11);
    this.provider10 = StringUtils.createProvider(this, 10);
    this.provider15 = StringUtils.createProvider(this, 15);
    this.provider14 = StringUtils.createProvider(this, 14);
    this.provider17 = StringUtils.createProvider(this, 17);
    this.provider18 = StringUtils.createProvider(this, 18);
    this.provider24 = StringUtils.createProvider(this, 24);
    this.provider23 = StringUtils.createProvider(this, 23);
    this.provider22 = StringUtils.createProvider(this, 22);
    this.provider26 = StringUtils.createProvider(this, 26);
    this.provider25 = StringUtils.createProvider(this, 25);
    this.provider28 = StringUtils.createProvider(this, 28);
    this.provider29 = StringUtils.createProvider(this, 29);
    this.provider30 = StringUtils.createProvider(this, 30);
    this.provider27 = StringUtils.createProvider(this, 27);
    this.provider32 = StringUtils.createProvider(this, 32);
    this.provider31 = StringUtils.createProvider(this, 31);
    this.provider35 = StringUtils.createProvider(this, 35);
    this.provider34 = StringUtils.createProvider(this, 34);
    this.provider33 = StringUtils.createProvider(this, 33);
    this.provider37 = StringUtils.createProvider(this, 37);
    this.provider36 = StringUtils.createProvider(this, 36);
    this.provider38 = StringUtils.createProvider(this, 38);
    this.provider40 = StringUtils.createProvider(this, 40);
    this.provider39 = StringUtils.createProvider(this, 39);
    this.provider41 = StringUtils.createProvider(this, 41);
    this.provider43 = StringUtils.createProvider(this, 43);
    this.provider42 = StringUtils.createProvider(this, 42);
    this.provider46 = StringUtils.createProvider(this, 46);
    this.provider45 = StringUtils.createProvider(this, 45);
    this.provider47 = StringUtils.createProvider(this, 47);
    this.provider44 = StringUtils.createProvider(this, 44);
    this.provider48 = StringUtils.createProvider(this, 48);
    this.provider21 = StringUtils.createProvider(this, 21);
    this.provider20 = StringUtils.createProvider(this, 20);
    this.provider19 = StringUtils.createProvider(this, 19);
    this.provider16 = StringUtils.createProvider(this, 16);
    this.provider49 = StringUtils.createProvider(this, 49);
    this.provider51 = StringUtils.createProvider(this, 51);
    this.provider50 = StringUtils.createProvider(this, 50);
    this.provider13 = StringUtils.createProvider(this, 13);
    this.provider4 = StringUtils.createProvider(this, 4);
    this.provider53 = StringUtils.createProvider(this, 53);
    this.provider54 = StringUtils.createProvider(this, 54);
    this.provider55 = StringUtils.createProvider(this, 55);
    this.provider58 = StringUtils.createProvider(this, 58);
    this.provider59 = StringUtils.createProvider(this, 59);
    this.provider57 = StringUtils.createProvider(this, 57);
    this.provider56 = StringUtils.createProvider(this, 56);
    this.provider60 = StringUtils.createProvider(this, 60);
    this.provider62 = StringUtils.createProvider(this, 62);
    this.provider61 = StringUtils.createProvider(this, 61);
    this.provider64 = StringUtils.createProvider(this, 64);
    this.provider63 = StringUtils.createProvider(this, 63);
    this.provider68 = StringUtils.createProvider(this, 68);
    this.provider69 = StringUtils.createProvider(this, 69);
    this.provider67 = StringUtils.createProvider(this, 67);
    this.provider70 = StringUtils.createProvider(this, 70);
    this.provider66 = StringUtils.createProvider(this, 66);
    // The holder is created before providers 73 to 96 and bound only after them. Those providers
    // can obtain the viewModelHolder reference while its delegate is still null.
    this.viewModelHolder = new DelegatingProvider();
    this.provider73 = StringUtils.createProvider(this, 73);
    this.provider72 = StringUtils.createProvider(this, 72);
    this.provider71 = StringUtils.createProvider(this, 71);
    this.provider75 = StringUtils.createProvider(this, 75);
    this.provider76 = StringUtils.createProvider(this, 76);
    this.provider74 = StringUtils.createProvider(this, 74);
    this.provider77 = StringUtils.createProvider(this, 77);
    this.provider79 = StringUtils.createProvider(this, 79);
    this.provider78 = StringUtils.createProvider(this, 78);
    this.provider65 = StringUtils.createProvider(this, 65);
    this.provider80 = StringUtils.createProvider(this, 80);
    this.provider83 = StringUtils.createProvider(this, 83);
    this.provider82 = StringUtils.createProvider(this, 82);
    this.provider81 = StringUtils.createProvider(this, 81);
    this.provider84 = StringUtils.createProvider(this, 84);
    this.provider87 = StringUtils.createProvider(this, 87);
    this.provider86 = StringUtils.createProvider(this, 86);
    this.provider88 = StringUtils.createProvider(this, 88);
    this.provider85 = StringUtils.createProvider(this, 85);
    this.provider91 = StringUtils.createProvider(this, 91);
    this.provider90 = StringUtils.createProvider(this, 90);
    this.provider89 = StringUtils.createProvider(this, 89);
    this.provider92 = StringUtils.createProvider(this, 92);
    this.provider93 = StringUtils.createProvider(this, 93);
    this.provider95 = StringUtils.createProvider(this, 95);
    this.provider94 = StringUtils.createProvider(this, 94);
    this.provider96 = StringUtils.createProvider(this, 96);
    // Provider 52 is bound through the delegate, which may only be set once
    DelegatingProvider holder = this.viewModelHolder;
    // Provider 52 is kept in a local variable only. After the assignment below, its sole stored
    // reference is holder.delegate.
    Provider provider52 = StringUtils.createProvider(this, 52);
    // The holder was created empty a few lines above, so this check passes on the first run. A
    // second bind of the same holder fails here instead of silently replacing provider 52.
    if (holder.delegate != null) {
      Errors.illegalState();
      // If Errors.illegalState returns instead of throwing, throw null raises a
      // NullPointerException. Either way, control never reaches the assignment with a delegate
      // already set.
      throw null;
    }
    // From here on holder.delegate is non-null. Providers created earlier that hold
    // viewModelHolder see provider 52 only after this line.
    holder.delegate = provider52;
    // Providers from 97 on are created after the holder is bound, so viewModelHolder already has
    // its delegate when they are built.
    this.provider97 = StringUtils.createProvider(this, 97);
    this.provider98 = StringUtils.createProvider(this, 98);
    this.provider99 = StringUtils.createProvider(this, 99);
    this.provider100 = StringUtils.createProvider(this, 100);
    this.provider101 = StringUtils.createProvider(this, 101);
    this.provider104 = StringUtils.createProvider(this, 104);
    this.provider103 = StringUtils.createProvider(this, 103);
    this.provider102 = StringUtils.createProvider(this, 102);
    this.provider107 = StringUtils.createProvider(this, 107);
    this.provider108 = StringUtils.createProvider(this, 108);
    this.provider106 = StringUtils.createProvider(this, 106);
    this.provider109 = StringUtils.createProvider(this, 109);
    this.provider105 = StringUtils.createProvider(this, 105);
    this.provider110 = StringUtils.createProvider(this, 110);
    this.provider111 = StringUtils.createProvider(this, 111);
    this.provider112 = StringUtils.createProvider(this, 112);
    this.provider113 = StringUtils.createProvider(this, 113);
    this.provider116 = StringUtils.createProvider(this, 116);
    this.provider115 = StringUtils.createProvider(this, 115);
    this.provider114 = StringUtils.createProvider(this, 114);
    this.provider118 = StringUtils.createProvider(this, 118);
    this.provider117 = StringUtils.createProvider(this, 117);
    this.provider120 = StringUtils.createProvider(this, 120);
    this.provider119 = StringUtils.createProvider(this, 119);
    // Provider 2 is created here, after 119 and before 126. Moving it earlier changes which fields
    // are still null when it is built.
    this.provider2 = StringUtils.createProvider(this, 2);
    this.provider126 = StringUtils.createProvider(this, 126);
    this.provider125 = StringUtils.createProvider(this, 125);
    this.provider127 = StringUtils.createProvider(this, 127);
    this.provider124 = StringUtils.createProvider(this, 124);
    this.provider123 = StringUtils.createProvider(this, 123);
    this.provider129 = StringUtils.createProvider(this, 129);
    this.provider128 = StringUtils.createProvider(this, 128);
    this.provider122 = StringUtils.createProvider(this, 122);
    this.provider121 = StringUtils.createProvider(this, 121);
    this.provider130 = StringUtils.createProvider(this, 130);
    this.provider131 = StringUtils.createProvider(this, 131);
    this.provider132 = StringUtils.createProvider(this, 132);
    this.provider133 = StringUtils.createProvider(this, 133);
    this.provider134 = StringUtils.createProvider(this, 134);
    this.provider137 = StringUtils.createProvider(this, 137);
    this.provider136 = StringUtils.createProvider(this, 136);
    this.provider138 = StringUtils.createProvider(this, 138);
    this.provider139 = StringUtils.createProvider(this, 139);
    this.provider135 = StringUtils.createProvider(this, 135);
    this.provider142 = StringUtils.createProvider(this, 142);
    this.provider141 = StringUtils.createProvider(this, 141);
    this.provider140 = StringUtils.createProvider(this, 140);
    this.provider144 = StringUtils.createProvider(this, 144);
    this.provider143 = StringUtils.createProvider(this, 143);
    this.provider147 = StringUtils.createProvider(this, 147);
    this.provider146 = StringUtils.createProvider(this, 146);
    this.provider145 = StringUtils.createProvider(this, 145);
    this.provider148 = StringUtils.createProvider(this, 148);
    this.provider149 = StringUtils.createProvider(this, 149);
    this.provider150 = StringUtils.createProvider(this, 150);
    this.provider154 = StringUtils.createProvider(this, 154);
    this.provider153 = StringUtils.createProvider(this, 153);
    this.provider155 = StringUtils.createProvider(this, 155);
    this.provider152 = StringUtils.createProvider(this, 152);
    this.provider151 = StringUtils.createProvider(this, 151);
    this.provider158 = StringUtils.createProvider(this, 158);
    this.provider157 = StringUtils.createProvider(this, 157);
    this.provider160 = StringUtils.createProvider(this, 160);
    this.provider159 = StringUtils.createProvider(this, 159);
    this.provider161 = StringUtils.createProvider(this, 161);
    this.provider164 = StringUtils.createProvider(this, 164);
    this.provider163 = StringUtils.createProvider(this, 163);
    this.provider162 = StringUtils.createProvider(this, 162);
    this.provider165 = StringUtils.createProvider(this, 165);
    this.provider166 = StringUtils.createProvider(this, 166);
    this.provider167 = StringUtils.createProvider(this, 167);
    this.provider168 = StringUtils.createProvider(this, 168);
    this.provider170 = StringUtils.createProvider(this, 170);
    this.provider169 = StringUtils.createProvider(this, 169);
    this.provider171 = StringUtils.createProvider(this, 171);
    this.provider172 = StringUtils.createProvider(this, 172);
    this.provider173 = StringUtils.createProvider(this, 173);
    this.provider174 = StringUtils.createProvider(this, 174);
    this.provider175 = StringUtils.createProvider(this, 175);
    this.provider177 = StringUtils.createProvider(this, 177);
    this.provider176 = StringUtils.createProvider(this, 176);
    this.provider178 = StringUtils.createProvider(this, 178);
    this.provider179 = StringUtils.createProvider(this, 179);
    this.provider156 = StringUtils.createProvider(this, 156);
    this.provider180 = StringUtils.createProvider(this, 180);
    this.provider181 = StringUtils.createProvider(this, 181);
    this.provider182 = StringUtils.createProvider(this, 182);
    this.provider183 = StringUtils.createProvider(this, 183);
    this.provider184 = StringUtils.createProvider(this, 184);
    this.provider186 = StringUtils.createProvider(this, 186);
    this.provider185 = StringUtils.createProvider(this, 185);
    this.provider189 = StringUtils.createProvider(this, 189);
    this.provider188 = StringUtils.createProvider(this, 188);
    this.provider187 = StringUtils.createProvider(this, 187);
    this.provider190 = StringUtils.createProvider(this, 190);
    this.provider191 = StringUtils.createProvider(this, 191);
    this.provider192 = StringUtils.createProvider(this, 192);
    this.provider193 = StringUtils.createProvider(this, 193);
    this.provider194 = StringUtils.createProvider(this, 194);
    this.provider195 = StringUtils.createProvider(this, 195);
    this.provider196 = StringUtils.createProvider(this, 196);
    this.provider197 = StringUtils.createProvider(this, 197);
    this.provider199 = StringUtils.createProvider(this, 199);
    this.provider200 = StringUtils.createProvider(this, 200);
    this.provider201 = StringUtils.createProvider(this, 201);
    this.provider198 = StringUtils.createProvider(this, 198);
    this.provider202 = StringUtils.createProvider(this, 202);
    this.provider203 = StringUtils.createProvider(this, 203);
    this.provider205 = StringUtils.createProvider(this, 205);
    this.provider204 = StringUtils.createProvider(this, 204);
    this.provider206 = StringUtils.createProvider(this, 206);
  }
}
