/*
 * Wires one dependency container for the whole app. The constructor stores the AppContextModule,
 * then asks StringUtils.createProvider for one Provider per index from 0 through 206, handing it
 * this component and the index each time, and keeps each result in the numbered field with the
 * same number. Index 52 is the one exception: its provider is not kept in a field but installed
 * into the DelegatingProvider viewModelHolder, which is created partway through and filled after
 * provider96. Last, most numbered providers are copied into descriptively named fields. Every
 * Provider field is final, and the view-model entry point builds a fresh ViewModelComponentImpl
 * over this instance on each call.
 */
package unnamed;

import dagger.internal.Provider;

/**
 * One instance acts as the app component and as each of the six entry-point interfaces listed.
 * Only getViewModelFactory is overridden here. Because the class is final and so cannot be
 * abstract, every other method those interfaces require must come from AppComponentImpl or from
 * interface defaults.
 */
public final class ComponentRegistry extends AppComponentImpl implements AppEntryPoint, ComponentEntryPoint, ServiceEntryPoint, WorkerEntryPoint, ReceiverEntryPoint, ViewModelEntryPoint {
  /**
   * Field initializers run after the superclass constructor but before the constructor body, so
   * self already points at this instance when owner and the providers are assigned. It is the same
   * object as this, not a second component.
   */
  public final ComponentRegistry self = this;

  /**
   * Assigned as the first statement of the constructor, before any createProvider call, so a
   * provider that read owner while being created would find the module already set. A null module
   * is stored as is, because the constructor does no check.
   */
  public final AppContextModule owner;

  /**
   * Created before provider0, since creation follows the constructor's sequence and not index
   * order. It is also exposed as messageSanitizer, and both names hold the same Provider object.
   */
  public final Provider provider1;

  /**
   * No named field is ever assigned from provider0, so code that needs index 0 must use this
   * numbered field.
   */
  public final Provider provider0;

  /**
   * Exposed as messageQueryDao. Its neighbour provider14 is created right after it and is exposed
   * as messageRepository.
   */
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

  /**
   * Indices 24, 23 and 22 are created in descending order here. They are exposed as jsonParser,
   * tokenRepository and networkClient.
   */
  public final Provider provider24;

  public final Provider provider23;

  public final Provider provider22;

  public final Provider provider26;

  public final Provider provider25;

  public final Provider provider28;

  public final Provider provider29;

  public final Provider provider30;

  /**
   * Created after provider28, provider29 and provider30, even though its index is lower. It is
   * exposed as archiveHandler.
   */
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

  /**
   * Created after provider48, together with provider20, provider19 and provider16, so these sit
   * well out of index order in the constructor's sequence.
   */
  public final Provider provider21;

  public final Provider provider20;

  public final Provider provider19;

  /**
   * Created after provider19 and exposed as contactService. It is still ahead of provider13 and
   * provider4, which come only after provider50.
   */
  public final Provider provider16;

  public final Provider provider49;

  public final Provider provider51;

  public final Provider provider50;

  /**
   * Created after provider50 and exposed as chatService.
   */
  public final Provider provider13;

  /**
   * Index 4 is created very late, after provider13. It is exposed as userRepository.
   */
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
   * Holds the provider for index 52 behind a delegate, and that provider is reachable only through
   * this holder because no field stores it directly. The constructor creates the holder before
   * providers 73 to 96 and sets its delegate only after provider96, so the delegate is still unset
   * while those providers are being created.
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

  /**
   * Created after provider78, and exposed as chatController.
   */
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
   * Index 2 is created only after provider119, late in the sequence. It is exposed as
   * chatRepository2.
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

  /**
   * Created right after provider122. Unlike provider122, which is exposed as serverHolder, this
   * one has no named counterpart.
   */
  public final Provider provider121;

  /**
   * Indices 130 through 134 are created in order and get no named alias.
   */
  public final Provider provider130;

  public final Provider provider131;

  public final Provider provider132;

  public final Provider provider133;

  public final Provider provider134;

  public final Provider provider137;

  public final Provider provider136;

  public final Provider provider138;

  public final Provider provider139;

  /**
   * Created after provider136 through provider139, and exposed as callManager.
   */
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

  /**
   * Created after provider179, not in index order, and no named field is assigned from it.
   */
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

  /**
   * Created after provider199, provider200 and provider201, and it has no named alias.
   */
  public final Provider provider198;

  public final Provider provider202;

  public final Provider provider203;

  public final Provider provider205;

  public final Provider provider204;

  /**
   * Created last of all, and like provider204 it appears only under its numbered name.
   */
  public final Provider provider206;

  /**
   * Works in three phases. First it creates the numbered providers in a fixed sequence. Partway
   * through, it fills the index-52 holder. Last, it assigns the named aliases. The aliases must
   * follow every numbered assignment they read. An alias moved above its source would copy null
   * into a final field, because this.field reads are not checked for definite assignment, and Java
   * forbids a second assignment to repair it.
   */
  public ComponentRegistry(AppContextModule owner) {
    this.owner = owner;
    // Each call receives this component while it is still under construction, together with the
    // index matching the field name. Any field assigned later in the constructor is still null
    // when this call runs.
    this.provider1 = StringUtils.createProvider(this, 1);
    // Index 0 follows index 1 here. Creation order is this written sequence, and the numbers do
    // not set it.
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
    // From here, indices 21, 20, 19 and 16 follow 48, then 49 to 51, then 13 and 4. When adding or
    // moving a provider, keep it below any field its creation might read, because fields further
    // down are still null at that point.
    this.provider48 = StringUtils.createProvider(this, 48);
    this.provider21 = StringUtils.createProvider(this, 21);
    this.provider20 = StringUtils.createProvider(this, 20);
    this.provider19 = StringUtils.createProvider(this, 19);
    this.provider16 = StringUtils.createProvider(this, 16);
    this.provider49 = StringUtils.createProvider(this, 49);
    this.provider51 = StringUtils.createProvider(this, 51);
    this.provider50 = StringUtils.createProvider(this, 50);
    this.provider13 = StringUtils.createProvider(this, 13);
    // This is the last of the early block. Indices 53 onward continue in mostly ascending runs
    // with local reversals.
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
    // The holder is created empty here, before providers 73 to 96. Anything that reads
    // viewModelHolder during those steps gets the holder itself, with no delegate yet, not
    // provider 52.
    this.viewModelHolder = new DelegatingProvider();
    // These providers are created while viewModelHolder exists but does not yet point anywhere.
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
    // This is the last provider created before the holder is filled. Everything after this line
    // sees a holder whose delegate is provider 52.
    this.provider96 = StringUtils.createProvider(this, 96);
    // Provider 52 is bound through the delegate, which may only be set once
    DelegatingProvider holder = this.viewModelHolder;
    // Index 52 is created only now, after provider96, and this local variable is its only
    // reference in the constructor. Once it is handed to the holder, the holder is the only place
    // this class keeps it.
    Provider provider52 = StringUtils.createProvider(this, 52);
    // Stops the delegate from being set twice: a holder whose delegate is already non-null aborts
    // construction. Nothing in this constructor assigns the delegate before this point, since the
    // holder was made a few steps earlier.
    if (holder.delegate != null) {
      Errors.illegalState();
      // If Errors.illegalState returns normally, throw null raises a NullPointerException, so
      // control never reaches the assignment below with a delegate already set. It also marks the
      // branch as ending for the compiler.
      throw null;
    }
    // This is the only assignment to the holder's delegate in this class, and from here on it
    // refers to provider 52.
    holder.delegate = provider52;
    // Numbering resumes at 97. The next runs mix ascending and reversed orders, for example 104,
    // 103 and 102.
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
    // Index 2 is created here, after the whole 97-to-120 run. Its alias chatRepository2 is
    // assigned only in the alias phase below, which is why that copy finds it set.
    this.provider2 = StringUtils.createProvider(this, 2);
    this.provider126 = StringUtils.createProvider(this, 126);
    this.provider125 = StringUtils.createProvider(this, 125);
    this.provider127 = StringUtils.createProvider(this, 127);
    this.provider124 = StringUtils.createProvider(this, 124);
    this.provider123 = StringUtils.createProvider(this, 123);
    this.provider129 = StringUtils.createProvider(this, 129);
    this.provider128 = StringUtils.createProvider(this, 128);
    this.provider122 = StringUtils.createProvider(this, 122);
    // Index 121 is created after 122, and only provider122 receives a named alias.
    this.provider121 = StringUtils.createProvider(this, 121);
    // Indices 130 to 134 are created in ascending order, and none of them is copied into a named
    // field.
    this.provider130 = StringUtils.createProvider(this, 130);
    this.provider131 = StringUtils.createProvider(this, 131);
    this.provider132 = StringUtils.createProvider(this, 132);
    this.provider133 = StringUtils.createProvider(this, 133);
    this.provider134 = StringUtils.createProvider(this, 134);
    this.provider137 = StringUtils.createProvider(this, 137);
    this.provider136 = StringUtils.createProvider(this, 136);
    this.provider138 = StringUtils.createProvider(this, 138);
    this.provider139 = StringUtils.createProvider(this, 139);
    // Index 135 follows 136 through 139. All five get named aliases: callManager, callStore,
    // callDao, callSignaling and callNotifier.
    this.provider135 = StringUtils.createProvider(this, 135);
    this.provider142 = StringUtils.createProvider(this, 142);
    this.provider141 = StringUtils.createProvider(this, 141);
    // Index 140 is created here with no alias. Its neighbours 141 and 142 are exposed as muteStore
    // and muteSettings.
    this.provider140 = StringUtils.createProvider(this, 140);
    this.provider144 = StringUtils.createProvider(this, 144);
    this.provider143 = StringUtils.createProvider(this, 143);
    this.provider147 = StringUtils.createProvider(this, 147);
    this.provider146 = StringUtils.createProvider(this, 146);
    // Index 145 has no alias, while 146 and 147 are exposed as skillMatcher and pageLoader.
    this.provider145 = StringUtils.createProvider(this, 145);
    this.provider148 = StringUtils.createProvider(this, 148);
    // Indices 148 and 149 are created but get no named field. The alias list resumes at 150 with
    // linkPreviewer.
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
    // Index 156 is created only after 179 and is never aliased.
    this.provider156 = StringUtils.createProvider(this, 156);
    this.provider180 = StringUtils.createProvider(this, 180);
    this.provider181 = StringUtils.createProvider(this, 181);
    this.provider182 = StringUtils.createProvider(this, 182);
    this.provider183 = StringUtils.createProvider(this, 183);
    // Indices 182 and 184 are created in sequence, but only 181 and 183 among these get aliases.
    this.provider184 = StringUtils.createProvider(this, 184);
    this.provider186 = StringUtils.createProvider(this, 186);
    this.provider185 = StringUtils.createProvider(this, 185);
    this.provider189 = StringUtils.createProvider(this, 189);
    this.provider188 = StringUtils.createProvider(this, 188);
    // Index 187 follows 189 and 188 and has no alias, while 188 and 189 are exposed as
    // shortcutStore2 and shortcutStore.
    this.provider187 = StringUtils.createProvider(this, 187);
    this.provider190 = StringUtils.createProvider(this, 190);
    this.provider191 = StringUtils.createProvider(this, 191);
    this.provider192 = StringUtils.createProvider(this, 192);
    this.provider193 = StringUtils.createProvider(this, 193);
    this.provider194 = StringUtils.createProvider(this, 194);
    this.provider195 = StringUtils.createProvider(this, 195);
    this.provider196 = StringUtils.createProvider(this, 196);
    // Indices 190 through 197 are created in order with no named aliases.
    this.provider197 = StringUtils.createProvider(this, 197);
    this.provider199 = StringUtils.createProvider(this, 199);
    this.provider200 = StringUtils.createProvider(this, 200);
    this.provider201 = StringUtils.createProvider(this, 201);
    // Index 198 comes after 201. Of the 198-to-201 group, only 199, 200 and 201 are aliased.
    this.provider198 = StringUtils.createProvider(this, 198);
    this.provider202 = StringUtils.createProvider(this, 202);
    this.provider203 = StringUtils.createProvider(this, 203);
    this.provider205 = StringUtils.createProvider(this, 205);
    // Index 204 follows 205. Only 205 is aliased, as homeScreenProvider.
    this.provider204 = StringUtils.createProvider(this, 204);
    // This is the final numbered provider. It must stay above the alias block, like every numbered
    // assignment.
    this.provider206 = StringUtils.createProvider(this, 206);
    // The providers under the names ComponentProvider reads them by.
    this.messageSanitizer = this.provider1;
    // Reads provider2, which was assigned far below its index position in the sequence. This copy
    // is correct only because all aliases run after every numbered assignment.
    this.chatRepository2 = this.provider2;
    this.accountStore = this.provider3;
    this.userRepository = this.provider4;
    // Aliases share the Provider object and do not wrap it, so appSettings and provider5 return
    // the same results.
    this.appSettings = this.provider5;
    this.networkMonitor = this.provider6;
    this.clipboardHelper2 = this.provider7;
    this.settingsStore = this.provider8;
    this.apiTokenStore = this.provider9;
    this.contactRepository = this.provider10;
    this.messageDao = this.provider11;
    this.appDatabase = this.provider12;
    this.chatService = this.provider13;
    this.messageRepository = this.provider14;
    this.messageQueryDao = this.provider15;
    this.contactService = this.provider16;
    this.jsonCodec = this.provider17;
    this.clockProvider = this.provider18;
    this.stdioServerLauncher = this.provider19;
    this.modelStateHolder = this.provider20;
    this.cacheManager = this.provider21;
    this.networkClient = this.provider22;
    this.tokenRepository = this.provider23;
    this.jsonParser = this.provider24;
    this.avatarLoader = this.provider25;
    this.logger = this.provider26;
    this.archiveHandler = this.provider27;
    this.authClient = this.provider28;
    this.fileUploader = this.provider29;
    this.fileDownloader = this.provider30;
    this.imageCache = this.provider31;
    this.bitmapDecoder = this.provider32;
    this.processSandbox = this.provider33;
    this.themeManager = this.provider34;
    this.ptyBackendFactory = this.provider35;
    this.notificationManagerAlt = this.provider36;
    this.notificationManager = this.provider37;
    this.pushRegistry = this.provider38;
    this.processManager2 = this.provider39;
    this.processManager = this.provider40;
    this.configRepository = this.provider41;
    this.reminderManager = this.provider42;
    this.reminderDao = this.provider43;
    this.actionController = this.provider44;
    this.fileStore = this.provider45;
    this.clipboardHelper = this.provider46;
    this.embeddedAdbManager = this.provider47;
    this.connectivityMonitor = this.provider48;
    this.searchIndex = this.provider49;
    this.errorReporter = this.provider50;
    // The index-51 alias is followed directly by index 53, because index 52 has no field and is
    // reached only through viewModelHolder.
    this.agentContext = this.provider51;
    this.chatState = this.provider53;
    this.messageBuffer = this.provider54;
    this.messageSender = this.provider55;
    this.fileDownloader2Alt = this.provider56;
    this.fileDownloader2 = this.provider57;
    this.httpClient = this.provider58;
    this.jsonSerializer = this.provider59;
    this.stickerManager = this.provider60;
    this.approvalRepository = this.provider61;
    this.channelDao = this.provider62;
    this.groupRepository = this.provider63;
    this.groupDao = this.provider64;
    // Alias order follows index order in this block, so chatController takes provider65 here even
    // though provider65 was created much later than provider64.
    this.chatController = this.provider65;
    this.configGate = this.provider66;
    this.roomStore = this.provider67;
    this.roomDao = this.provider68;
    this.roomCache = this.provider69;
    this.userPresence = this.provider70;
    this.notificationService = this.provider71;
    this.operationHarness = this.provider72;
    this.permissionGate = this.provider73;
    this.agentSubagentRepository = this.provider74;
    this.contactDao = this.provider75;
    this.contactDatabaseHelper = this.provider76;
    this.mediaStore = this.provider77;
    this.attachmentManager = this.provider78;
    this.draftDao = this.provider79;
    this.draftManager = this.provider80;
    this.profileSyncer = this.provider81;
    this.profileRepository = this.provider82;
    this.appListCleaner = this.provider83;
    this.shareHelper = this.provider84;
    this.chatNotifier = this.provider85;
    this.chatBadgeManager = this.provider86;
    this.unreadCounter = this.provider87;
    this.searchHistory = this.provider88;
    this.emojiRepository = this.provider89;
    this.emojiDao = this.provider90;
    this.emojiSource = this.provider91;
    this.pollManager = this.provider92;
    this.groupSettings = this.provider93;
    this.chatListManager = this.provider94;
    this.chatListCache = this.provider95;
    this.eventBus = this.provider96;
    this.typingIndicator = this.provider97;
    this.readReceiptManager = this.provider98;
    this.chatDispatcher = this.provider99;
    this.badgeManager = this.provider100;
    this.sessionMessageStore = this.provider101;
    this.capabilityCollector = this.provider102;
    this.chatDraftCache = this.provider103;
    this.chatRoomDao = this.provider104;
    this.chatNotificationService = this.provider105;
    this.toolRegistry2 = this.provider106;
    this.contactSyncDao = this.provider107;
    this.contactSyncer = this.provider108;
    this.privilegePromptResolver = this.provider109;
    this.harnessCompactor = this.provider110;
    this.approvalChecker = this.provider111;
    this.concurrentRunner = this.provider112;
    this.statusStore = this.provider113;
    this.messageFilter = this.provider114;
    this.filterDao = this.provider115;
    this.filterSource = this.provider116;
    this.toolLoopRunner = this.provider117;
    this.themeRepository = this.provider118;
    this.recoveryService = this.provider119;
    this.profileRequest = this.provider120;
    // Index 121 is skipped, so serverHolder maps to 122 and lockStore to 123. The list then jumps
    // past 130 to 134 to callManager at 135.
    this.serverHolder = this.provider122;
    this.lockStore = this.provider123;
    this.breakpointManager = this.provider124;
    this.browserRegistry = this.provider125;
    this.encryptionKeys = this.provider126;
    this.browserSettingsProvider = this.provider127;
    this.resourceReader = this.provider128;
    this.resourceSource = this.provider129;
    this.callManager = this.provider135;
    this.callStore = this.provider136;
    this.callDao = this.provider137;
    this.callSignaling = this.provider138;
    this.callNotifier = this.provider139;
    // Index 140 has no alias, so the mute pair starts at 141.
    this.muteStore = this.provider141;
    this.muteSettings = this.provider142;
    this.blockManager = this.provider143;
    this.profileStore = this.provider144;
    // Index 145 is skipped here. Further on, 148 and 149 are skipped before linkPreviewer takes
    // provider150.
    this.skillMatcher = this.provider146;
    this.pageLoader = this.provider147;
    this.linkPreviewer = this.provider150;
    this.cleanableSource2 = this.provider151;
    this.cleanableSource = this.provider152;
    this.forwardStore = this.provider153;
    this.forwardDao = this.provider154;
    this.deliveryManager = this.provider155;
    // Index 156 is skipped, so installLogDataSource takes provider157.
    this.installLogDataSource = this.provider157;
    this.installLogDao = this.provider158;
    this.pinnedMessageStore = this.provider159;
    this.pinnedMessageDao = this.provider160;
    this.fileCleaner = this.provider161;
    this.archiveManager = this.provider162;
    this.archiveManagerImpl = this.provider163;
    this.archiveStore = this.provider164;
    this.readStatusTracker = this.provider165;
    this.chatSettingsStore2 = this.provider166;
    this.mentionManager = this.provider167;
    this.installNotifier = this.provider168;
    this.logManager = this.provider169;
    this.logDao = this.provider170;
    this.logStore = this.provider171;
    this.draftSync = this.provider172;
    this.notificationSettings = this.provider173;
    this.soundPlayer = this.provider174;
    this.sharedTask1 = this.provider175;
    this.sharedTask2 = this.provider176;
    this.themeSyncManager = this.provider177;
    this.sharedTask3 = this.provider178;
    this.sharedTask4 = this.provider179;
    this.preferenceRepo = this.provider180;
    this.wallpaperCache = this.provider181;
    // Indices 182, 184 and 185 have no alias. Index 186 becomes chatHeaderStore, and 187 is
    // skipped before the shortcut pair.
    this.fontManager = this.provider183;
    this.chatHeaderStore = this.provider186;
    this.shortcutStore2 = this.provider188;
    this.shortcutStore = this.provider189;
    // Indices 190 through 198 get no alias, so approvalRequestQueue takes provider199.
    this.approvalRequestQueue = this.provider199;
    this.shareManager = this.provider200;
    this.shareStore = this.provider201;
    this.homeScreenCache = this.provider202;
    this.homeScreenManager = this.provider203;
    // Indices 204 and 206 are left unaliased. This is the last statement, after which every final
    // field of the class has been assigned exactly once.
    this.homeScreenProvider = this.provider205;
  }

  /** The providers by the name of what they provide, as ComponentProvider reads them. */
  public final Provider messageSanitizer;

  /**
   * Assigned from provider2 at the end of the constructor. Like every field in this block, it is
   * an alias of a numbered field, not a separate provider.
   */
  public final Provider chatRepository2;

  public final Provider accountStore;

  public final Provider userRepository;

  public final Provider appSettings;

  public final Provider networkMonitor;

  /**
   * Backed by provider7, while clipboardHelper further down is backed by provider46. These are two
   * distinct Provider objects.
   */
  public final Provider clipboardHelper2;

  public final Provider settingsStore;

  public final Provider apiTokenStore;

  public final Provider contactRepository;

  public final Provider messageDao;

  public final Provider appDatabase;

  public final Provider chatService;

  public final Provider messageRepository;

  public final Provider messageQueryDao;

  public final Provider contactService;

  public final Provider jsonCodec;

  public final Provider clockProvider;

  /**
   * Backed by provider19, one of the providers created out of index order after provider48.
   */
  public final Provider stdioServerLauncher;

  public final Provider modelStateHolder;

  public final Provider cacheManager;

  public final Provider networkClient;

  public final Provider tokenRepository;

  public final Provider jsonParser;

  public final Provider avatarLoader;

  public final Provider logger;

  public final Provider archiveHandler;

  public final Provider authClient;

  public final Provider fileUploader;

  public final Provider fileDownloader;

  public final Provider imageCache;

  public final Provider bitmapDecoder;

  public final Provider processSandbox;

  public final Provider themeManager;

  public final Provider ptyBackendFactory;

  public final Provider notificationManagerAlt;

  /**
   * Backed by provider37, while notificationManagerAlt just above is backed by provider36.
   */
  public final Provider notificationManager;

  public final Provider pushRegistry;

  public final Provider processManager2;

  /**
   * Backed by provider40, while processManager2 is backed by provider39, which was created after
   * provider40.
   */
  public final Provider processManager;

  public final Provider configRepository;

  public final Provider reminderManager;

  public final Provider reminderDao;

  public final Provider actionController;

  public final Provider fileStore;

  public final Provider clipboardHelper;

  public final Provider embeddedAdbManager;

  public final Provider connectivityMonitor;

  public final Provider searchIndex;

  public final Provider errorReporter;

  public final Provider agentContext;

  /**
   * Backed by provider53. No named field sits between agentContext and this one, because index 52
   * lives only in viewModelHolder.
   */
  public final Provider chatState;

  public final Provider messageBuffer;

  public final Provider messageSender;

  public final Provider fileDownloader2Alt;

  public final Provider fileDownloader2;

  public final Provider httpClient;

  public final Provider jsonSerializer;

  public final Provider stickerManager;

  public final Provider approvalRepository;

  public final Provider channelDao;

  public final Provider groupRepository;

  public final Provider groupDao;

  /**
   * Backed by provider65, which was created only after providers 66 to 78. When this alias is
   * assigned, all of them already exist.
   */
  public final Provider chatController;

  public final Provider configGate;

  public final Provider roomStore;

  public final Provider roomDao;

  public final Provider roomCache;

  public final Provider userPresence;

  public final Provider notificationService;

  public final Provider operationHarness;

  public final Provider permissionGate;

  public final Provider agentSubagentRepository;

  public final Provider contactDao;

  public final Provider contactDatabaseHelper;

  public final Provider mediaStore;

  public final Provider attachmentManager;

  public final Provider draftDao;

  public final Provider draftManager;

  public final Provider profileSyncer;

  public final Provider profileRepository;

  public final Provider appListCleaner;

  public final Provider shareHelper;

  public final Provider chatNotifier;

  public final Provider chatBadgeManager;

  public final Provider unreadCounter;

  public final Provider searchHistory;

  public final Provider emojiRepository;

  public final Provider emojiDao;

  public final Provider emojiSource;

  public final Provider pollManager;

  public final Provider groupSettings;

  public final Provider chatListManager;

  public final Provider chatListCache;

  public final Provider eventBus;

  public final Provider typingIndicator;

  public final Provider readReceiptManager;

  public final Provider chatDispatcher;

  public final Provider badgeManager;

  public final Provider sessionMessageStore;

  public final Provider capabilityCollector;

  public final Provider chatDraftCache;

  public final Provider chatRoomDao;

  public final Provider chatNotificationService;

  public final Provider toolRegistry2;

  public final Provider contactSyncDao;

  public final Provider contactSyncer;

  public final Provider privilegePromptResolver;

  public final Provider harnessCompactor;

  public final Provider approvalChecker;

  public final Provider concurrentRunner;

  public final Provider statusStore;

  public final Provider messageFilter;

  public final Provider filterDao;

  public final Provider filterSource;

  public final Provider toolLoopRunner;

  public final Provider themeRepository;

  public final Provider recoveryService;

  public final Provider profileRequest;

  /**
   * Backed by provider122. Provider121, created right after it, has no named counterpart in this
   * block.
   */
  public final Provider serverHolder;

  public final Provider lockStore;

  public final Provider breakpointManager;

  public final Provider browserRegistry;

  public final Provider encryptionKeys;

  public final Provider browserSettingsProvider;

  public final Provider resourceReader;

  public final Provider resourceSource;

  /**
   * Backed by provider135, which is created after provider136 through provider139, the call fields
   * declared just below.
   */
  public final Provider callManager;

  public final Provider callStore;

  public final Provider callDao;

  public final Provider callSignaling;

  public final Provider callNotifier;

  public final Provider muteStore;

  public final Provider muteSettings;

  public final Provider blockManager;

  public final Provider profileStore;

  public final Provider skillMatcher;

  public final Provider pageLoader;

  /**
   * Backed by provider150. Indices 148 and 149 have no field in this block.
   */
  public final Provider linkPreviewer;

  public final Provider cleanableSource2;

  public final Provider cleanableSource;

  public final Provider forwardStore;

  public final Provider forwardDao;

  public final Provider deliveryManager;

  public final Provider installLogDataSource;

  public final Provider installLogDao;

  public final Provider pinnedMessageStore;

  public final Provider pinnedMessageDao;

  public final Provider fileCleaner;

  /**
   * Backed by provider162, while archiveManagerImpl is backed by provider163, so the two names
   * refer to different providers.
   */
  public final Provider archiveManager;

  public final Provider archiveManagerImpl;

  public final Provider archiveStore;

  public final Provider readStatusTracker;

  public final Provider chatSettingsStore2;

  public final Provider mentionManager;

  public final Provider installNotifier;

  public final Provider logManager;

  public final Provider logDao;

  public final Provider logStore;

  public final Provider draftSync;

  public final Provider notificationSettings;

  public final Provider soundPlayer;

  public final Provider sharedTask1;

  public final Provider sharedTask2;

  public final Provider themeSyncManager;

  public final Provider sharedTask3;

  public final Provider sharedTask4;

  public final Provider preferenceRepo;

  public final Provider wallpaperCache;

  /**
   * Backed by provider183. Its neighbours 182, 184 and 185 appear only under numbered names.
   */
  public final Provider fontManager;

  public final Provider chatHeaderStore;

  public final Provider shortcutStore2;

  public final Provider shortcutStore;

  /**
   * Backed by provider199, the first alias after the unaliased run from 190 to 198.
   */
  public final Provider approvalRequestQueue;

  public final Provider shareManager;

  public final Provider shareStore;

  public final Provider homeScreenCache;

  public final Provider homeScreenManager;

  /**
   * This is the last alias, backed by provider205. Provider204 and provider206 remain reachable
   * only through their numbered fields.
   */
  public final Provider homeScreenProvider;

  /** The view-model entry point: the screens' view models over this component's objects. */
  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
    // Builds a new ViewModelComponentImpl on every call, each one holding this component. Repeated
    // calls give distinct factory objects that are all built over the same component instance.
    return new ViewModelComponentImpl(this);
  }
}
