/*
 * Sets up the runtime tables for the silver:core grammar in three guarded phases, and holds the
 * attribute index constants and a few global function values that those tables use. Static
 * initialization comes first: every count_* field starts at zero, and each index constant below
 * takes the next value of its counter, so each synthesized, inherited or local attribute gets its
 * own slot within its nonterminal or production. init() then fills the per-type name tables,
 * allocates inherited-attribute slots for the decorable locals, installs the Lazy equations, and
 * registers nonterminals and productions with RTTIManager. postInit() registers each attribute
 * occurrence with RTTIManager under the same indices, and each phase runs its body at most once
 * because of its own static flag.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Every member is static, so the phase flags, counters, index constants and global thunks are
 * shared by all code in the process that reads them; no instance state exists.
 */
public class Init {
  /**
   * Set to true at the very start of initAllStatics, before any other step, so that a repeated or
   * re-entrant call returns immediately instead of running the phase twice.
   */
  private static boolean preInit = false;
  /**
   * Guards init; it is set before setupInheritedAttributes runs, so any call back into init during
   * setup returns at once and leaves the tables half filled until the first call finishes.
   */
  private static boolean init = false;
  /**
   * Guards postInit the same way; it is set before the registerOccurs calls, so those calls happen
   * at most once even if postInit is called again.
   */
  private static boolean postInit = false;

  /**
   * Marks the pre-init phase done and does nothing else; the only call it makes is to this same
   * method, which returns immediately because preInit is already true.
   */
  public static void initAllStatics() {
    if (preInit) return;
    preInit = true;
    // Init all dependencies
    
    silver.core.Init.initAllStatics();
  }
    

  /**
   * Runs the two private setup steps in sequence: first the name tables and local
   * inherited-attribute arrays, then the equations and RTTIManager registrations; the self-call
   * between them has no effect because init is already true.
   */
  public static void init() {
    if (init) return;
    init = true;

    // Init all dependencies
    
    
    setupInheritedAttributes();

    // Names this same class; init was set to true a few steps earlier, so this call returns
    // without doing anything.
    silver.core.Init.init();
    
    
    // Can rely on the final values of every index constant, because the JVM finishes static
    // initialization of this class, including all the count++ initializers, before any of its
    // static methods can run.
    initProductionAttributeDefinitions();

  }

  /**
   * Registers every attribute occurrence with RTTIManager; it reads only the static index
   * constants, so its result does not depend on whether init has already run.
   */
  public static void postInit() {
    if (postInit) return;
    // Setting the flag before the calls means that an exception part way through leaves the
    // remaining occurrences unregistered, and a later call will not retry them.
    postInit = true;

    // Init all dependencies
    
    silver.core.Init.postInit();
    

    // Each call passes the nonterminal's full name, the attribute's full name, a flag and the slot
    // index; the index is the same constant that setupInheritedAttributes uses for that pair, so
    // both tables agree by construction.
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseSuccess", 
        false, silver_core_parseSuccess__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseError", 
        false, silver_core_parseError__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseErrors", 
        false, silver_core_parseErrors__ON__silver_core_ParseResult);
    // parseTree has index 3 in the ParseResult synthesized numbering: parseSuccess 0, parseError
    // 1, parseErrors 2, parseTree 3, parseTerminals 4.
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTree", 
        false, silver_core_parseTree__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTerminals", 
        false, silver_core_parseTerminals__ON__silver_core_ParseResult);
    // parseErrors also occurs on ParseError but has its own index there, 0, counted by
    // count_syn__ON__ParseError rather than the ParseResult counter.
    RTTIManager.registerOccurs("silver:core:ParseError", "silver:core:parseErrors", 
        false, silver_core_parseErrors__ON__silver_core_ParseError);
    // The flag is true only here and for stateIn on IO; these are exactly the two attributes that
    // setupInheritedAttributes stores in occurs_inh rather than occurs_syn, and every other call
    // passes false.
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateIn", 
        true, silver_core_stateIn__ON__silver_core_State);
    // stateOut and stateVal are numbered 0 and 1 in State's synthesized counter, separate from
    // stateIn's index 0 in the inherited counter, so equal index values do not collide.
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateOut", 
        false, silver_core_stateOut__ON__silver_core_State);
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateVal", 
        false, silver_core_stateVal__ON__silver_core_State);
    // The seven Location attributes take synthesized indices 0 through 6 in declaration order,
    // from filename at 0 to endIndex at 6.
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:filename", 
        false, silver_core_filename__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:line", 
        false, silver_core_line__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:column", 
        false, silver_core_column__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endLine", 
        false, silver_core_endLine__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endColumn", 
        false, silver_core_endColumn__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:index", 
        false, silver_core_index__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endIndex", 
        false, silver_core_endIndex__ON__silver_core_Location);
    // fromJust is index 0 and isJust index 1 on Maybe; the Pjust and Pnothing equations installed
    // in init use these same constants as array positions.
    RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:fromJust", 
        false, silver_core_fromJust__ON__silver_core_Maybe);
    RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:isJust", 
        false, silver_core_isJust__ON__silver_core_Maybe);
    // run occurs on MaybeT and again on EitherT; each has index 0 from its own type's counter, so
    // the same attribute name maps to different constants per type.
    RTTIManager.registerOccurs("silver:core:MaybeT", "silver:core:run", 
        false, silver_core_run__ON__silver_core_MaybeT);
    // io is index 0 and iovalue index 1 in IOVal's synthesized numbering.
    RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:io", 
        false, silver_core_io__ON__silver_core_IOVal);
    RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:iovalue", 
        false, silver_core_iovalue__ON__silver_core_IOVal);
    // IO repeats State's layout: stateIn is IO's only inherited attribute and is registered with
    // the true flag, while stateOut and stateVal are synthesized.
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateIn", 
        true, silver_core_stateIn__ON__silver_core_IO);
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateOut", 
        false, silver_core_stateOut__ON__silver_core_IO);
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateVal", 
        false, silver_core_stateVal__ON__silver_core_IO);
    // The four Either attributes take indices 0 through 3 in the order fromLeft, fromRight,
    // isLeft, isRight.
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromLeft", 
        false, silver_core_fromLeft__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromRight", 
        false, silver_core_fromRight__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:isLeft", 
        false, silver_core_isLeft__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:isRight", 
        false, silver_core_isRight__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:EitherT", "silver:core:run", 
        false, silver_core_run__ON__silver_core_EitherT);
    // isBogus, isNewlyConstructed and notepp are each the only synthesized attribute counted on
    // their types, so each has index 0.
    RTTIManager.registerOccurs("silver:core:OriginInfoType", "silver:core:isBogus", 
        false, silver_core_isBogus__ON__silver_core_OriginInfoType);
    RTTIManager.registerOccurs("silver:core:OriginInfo", "silver:core:isNewlyConstructed", 
        false, silver_core_isNewlyConstructed__ON__silver_core_OriginInfo);
    RTTIManager.registerOccurs("silver:core:OriginNote", "silver:core:notepp", 
        false, silver_core_notepp__ON__silver_core_OriginNote);
      
  }
  
  /**
   * Records names for synthesized, inherited and local attributes alike: each store puts an
   * attribute's full name into the occurs_syn, occurs_inh or occurs_local array of its owner, at
   * the slot given by the matching index constant. For the four locals whose type is State or IO,
   * it also allocates an inherited-attribute array sized by that type's num_inh_attrs and marks
   * the local decorable.
   */
  private static void setupInheritedAttributes() {
    
    // parseSuccess through parseTerminals fill NParseResult.occurs_syn slots 0 to 4, so that array
    // needs at least five entries.
    NParseResult.occurs_syn[silver_core_parseSuccess__ON__silver_core_ParseResult] = "silver:core:parseSuccess";
    NParseResult.occurs_syn[silver_core_parseError__ON__silver_core_ParseResult] = "silver:core:parseError";
    NParseResult.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseResult] = "silver:core:parseErrors";
    NParseResult.occurs_syn[silver_core_parseTree__ON__silver_core_ParseResult] = "silver:core:parseTree";
    NParseResult.occurs_syn[silver_core_parseTerminals__ON__silver_core_ParseResult] = "silver:core:parseTerminals";
    NParseError.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseError] = "silver:core:parseErrors";
    // stateIn goes into occurs_inh at slot 0, because it was counted with count_inh__ON__State;
    // the two synthesized State attributes go into occurs_syn at slots 0 and 1.
    NState.occurs_inh[silver_core_stateIn__ON__silver_core_State] = "silver:core:stateIn";
    NState.occurs_syn[silver_core_stateOut__ON__silver_core_State] = "silver:core:stateOut";
    NState.occurs_syn[silver_core_stateVal__ON__silver_core_State] = "silver:core:stateVal";
    // Gives this State-typed local its own array with one Lazy slot per inherited attribute of
    // NState, so that the production can hold equations supplying stateIn to the local. The size
    // comes from NState.num_inh_attrs, not from this file's counter.
    PbindState.localInheritedAttributes[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = new Lazy[NState.num_inh_attrs];
    // A local's name joins the production's full name, the marker ':local:' and the local's own
    // qualified name as it stands; the string is only a label, and lookups use the index constant.
    PbindState.occurs_local[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = "silver:core:bindState:local:silver:core:State_sv:13:8:newState";
    // Only four locals are marked decorable here: the new-state locals of bindState and bindIO and
    // the st locals of fixState and fixIO, and each of them also receives an inherited-attribute
    // array.
    PbindState.localDecorable[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = true;
    
    PfixState.localInheritedAttributes[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = new Lazy[NState.num_inh_attrs];
    PfixState.occurs_local[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = "silver:core:fixState:local:silver:core:State_sv:51:8:st";
    PfixState.localDecorable[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = true;
    
    // fromN2 gets a name only, with no inherited-attribute array and no decorable flag, which is
    // the pattern for every local here except the four State and IO ones.
    PfromNonnegativeInteger.occurs_local[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] = "silver:core:fromNonnegativeInteger:local:silver:core:Semiring_sv:90:8:fromN2";
    // The seven Location names fill occurs_syn slots 0 through 6, in the same order in which their
    // index constants were counted.
    NLocation.occurs_syn[silver_core_filename__ON__silver_core_Location] = "silver:core:filename";
    NLocation.occurs_syn[silver_core_line__ON__silver_core_Location] = "silver:core:line";
    NLocation.occurs_syn[silver_core_column__ON__silver_core_Location] = "silver:core:column";
    NLocation.occurs_syn[silver_core_endLine__ON__silver_core_Location] = "silver:core:endLine";
    NLocation.occurs_syn[silver_core_endColumn__ON__silver_core_Location] = "silver:core:endColumn";
    NLocation.occurs_syn[silver_core_index__ON__silver_core_Location] = "silver:core:index";
    NLocation.occurs_syn[silver_core_endIndex__ON__silver_core_Location] = "silver:core:endIndex";
    NMaybe.occurs_syn[silver_core_fromJust__ON__silver_core_Maybe] = "silver:core:fromJust";
    NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
    // mfixMaybe has a single local, so its index and its production's final local count are 0 and
    // 1.
    PmfixMaybe.occurs_local[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] = "silver:core:mfixMaybe:local:silver:core:Maybe_sv:72:8:x";
    NMaybeT.occurs_syn[silver_core_run__ON__silver_core_MaybeT] = "silver:core:run";
    NIOVal.occurs_syn[silver_core_io__ON__silver_core_IOVal] = "silver:core:io";
    NIOVal.occurs_syn[silver_core_iovalue__ON__silver_core_IOVal] = "silver:core:iovalue";
    // dirNameInFilePath and fileNameInFilePath each have a local with the same short name, but
    // they live on different productions and each takes slot 0 in its own numbering.
    PdirNameInFilePath.occurs_local[silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath] = "silver:core:dirNameInFilePath:local:silver:core:IOMisc_sv:84:18:indexOfLastSlash";
    PfileNameInFilePath.occurs_local[silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath] = "silver:core:fileNameInFilePath:local:silver:core:IOMisc_sv:94:18:indexOfLastSlash";
    PsplitFileNameAndExtension.occurs_local[silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension] = "silver:core:splitFileNameAndExtension:local:silver:core:IOMisc_sv:106:18:indexOfLastDot";
    PmfixList.occurs_local[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] = "silver:core:mfixList:local:silver:core:List_sv:68:8:x";
    Ppartition.occurs_local[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] = "silver:core:partition:local:silver:core:List_sv:208:18:recurse";
    Punzip.occurs_local[silver_core_List_sv_368_8_rest__ON__silver_core_unzip] = "silver:core:unzip:local:silver:core:List_sv:368:8:rest";
    Punzip3.occurs_local[silver_core_List_sv_380_8_rest__ON__silver_core_unzip3] = "silver:core:unzip3:local:silver:core:List_sv:380:8:rest";
    // sortByHelp's three locals, front_half, back_half and middle, take slots 0, 1 and 2 in that
    // order, which leaves count_local__ON__silver_core_sortByHelp at 3.
    PsortByHelp.occurs_local[silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:412:18:front_half";
    PsortByHelp.occurs_local[silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:415:18:back_half";
    PsortByHelp.occurs_local[silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:418:18:middle";
    // groupBy and groupByHelp each have one local at slot 0; the equations installed later connect
    // them, because the helpercall local invokes groupByHelp.
    PgroupBy.occurs_local[silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy] = "silver:core:groupBy:local:silver:core:List_sv:431:18:helpercall";
    PgroupByHelp.occurs_local[silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp] = "silver:core:groupByHelp:local:silver:core:List_sv:443:18:recurse";
    PpowerHelper.occurs_local[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] = "silver:core:powerHelper:local:silver:core:Group_sv:27:8:xPowN2";
    // IO's name tables mirror State's: one inherited stateIn at slot 0 and synthesized stateOut
    // and stateVal at slots 0 and 1.
    NIO.occurs_inh[silver_core_stateIn__ON__silver_core_IO] = "silver:core:stateIn";
    NIO.occurs_syn[silver_core_stateOut__ON__silver_core_IO] = "silver:core:stateOut";
    NIO.occurs_syn[silver_core_stateVal__ON__silver_core_IO] = "silver:core:stateVal";
    // Same allocation as for bindState, sized by NIO.num_inh_attrs, so that the new-state local of
    // bindIO can be given IO's inherited attribute.
    PbindIO.localInheritedAttributes[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = new Lazy[NIO.num_inh_attrs];
    PbindIO.occurs_local[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = "silver:core:bindIO:local:silver:core:IO_sv:17:8:newState";
    PbindIO.localDecorable[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = true;
    
    PfixIO.localInheritedAttributes[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = new Lazy[NIO.num_inh_attrs];
    PfixIO.occurs_local[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = "silver:core:fixIO:local:silver:core:IO_sv:44:8:st";
    PfixIO.localDecorable[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = true;
    
    // Each of the following IO-style productions has exactly one local, named res or out, at slot
    // 0 of its own production; the names differ only in the production prefix.
    PunsafeEvalIO.occurs_local[silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO] = "silver:core:unsafeEvalIO:local:silver:core:IO_sv:95:8:res";
    PstateIO.occurs_local[silver_core_IO_sv_116_8_out__ON__silver_core_stateIO] = "silver:core:stateIO:local:silver:core:IO_sv:116:8:out";
    PstateIOUnit.occurs_local[silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit] = "silver:core:stateIOUnit:local:silver:core:IO_sv:124:8:out";
    PreadLineStdin.occurs_local[silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin] = "silver:core:readLineStdin:local:silver:core:IO_sv:146:8:res";
    Pmkdir.occurs_local[silver_core_IO_sv_169_8_res__ON__silver_core_mkdir] = "silver:core:mkdir:local:silver:core:IO_sv:169:8:res";
    Psystem.occurs_local[silver_core_IO_sv_177_8_res__ON__silver_core_system] = "silver:core:system:local:silver:core:IO_sv:177:8:res";
    PfileTime.occurs_local[silver_core_IO_sv_206_8_res__ON__silver_core_fileTime] = "silver:core:fileTime:local:silver:core:IO_sv:206:8:res";
    PisFile.occurs_local[silver_core_IO_sv_214_8_res__ON__silver_core_isFile] = "silver:core:isFile:local:silver:core:IO_sv:214:8:res";
    PisDirectory.occurs_local[silver_core_IO_sv_222_8_res__ON__silver_core_isDirectory] = "silver:core:isDirectory:local:silver:core:IO_sv:222:8:res";
    PreadFile.occurs_local[silver_core_IO_sv_230_8_res__ON__silver_core_readFile] = "silver:core:readFile:local:silver:core:IO_sv:230:8:res";
    PreadBinaryFile.occurs_local[silver_core_IO_sv_238_8_res__ON__silver_core_readBinaryFile] = "silver:core:readBinaryFile:local:silver:core:IO_sv:238:8:res";
    Pcwd.occurs_local[silver_core_IO_sv_246_8_res__ON__silver_core_cwd] = "silver:core:cwd:local:silver:core:IO_sv:246:8:res";
    PenvVar.occurs_local[silver_core_IO_sv_254_8_res__ON__silver_core_envVar] = "silver:core:envVar:local:silver:core:IO_sv:254:8:res";
    PlistContents.occurs_local[silver_core_IO_sv_262_8_res__ON__silver_core_listContents] = "silver:core:listContents:local:silver:core:IO_sv:262:8:res";
    PdeleteFile.occurs_local[silver_core_IO_sv_270_8_res__ON__silver_core_deleteFile] = "silver:core:deleteFile:local:silver:core:IO_sv:270:8:res";
    PdeleteFiles.occurs_local[silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles] = "silver:core:deleteFiles:local:silver:core:IO_sv:278:8:res";
    PdeleteDirFiles.occurs_local[silver_core_IO_sv_286_8_res__ON__silver_core_deleteDirFiles] = "silver:core:deleteDirFiles:local:silver:core:IO_sv:286:8:res";
    // explodeNormal's local i is the one whose equation, installed in init, calls PindexOf on the
    // production's two children.
    PexplodeNormal.occurs_local[silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal] = "silver:core:explodeNormal:local:silver:core:String_sv:50:18:i";
    PstripExtraWhiteSpace.occurs_local[silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace] = "silver:core:stripExtraWhiteSpace:local:silver:core:String_sv:330:18:woLeadingOrEndingWhiteSpace";
    // stripExtraWhiteSpaceHelper has two locals, hd at slot 0 and nxt at slot 1;
    // stripWhiteSpaceHelper has a separate hd at slot 0 of its own.
    PstripExtraWhiteSpaceHelper.occurs_local[silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper] = "silver:core:stripExtraWhiteSpaceHelper:local:silver:core:String_sv:352:18:hd";
    PstripExtraWhiteSpaceHelper.occurs_local[silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper] = "silver:core:stripExtraWhiteSpaceHelper:local:silver:core:String_sv:355:18:nxt";
    PstripWhiteSpaceHelper.occurs_local[silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper] = "silver:core:stripWhiteSpaceHelper:local:silver:core:String_sv:373:18:hd";
    PaddLineNumbers.occurs_local[silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers] = "silver:core:addLineNumbers:local:silver:core:String_sv:383:8:lines";
    // addLineNums has ln at slot 0 and pad at slot 1; pad's equation reads ln through its index,
    // so that constant must stay in step with this name.
    PaddLineNums.occurs_local[silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums] = "silver:core:addLineNums:local:silver:core:String_sv:392:8:ln";
    PaddLineNums.occurs_local[silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums] = "silver:core:addLineNums:local:silver:core:String_sv:393:8:pad";
    // Either's four synthesized names fill occurs_syn slots 0 through 3 of NEither.
    NEither.occurs_syn[silver_core_fromLeft__ON__silver_core_Either] = "silver:core:fromLeft";
    NEither.occurs_syn[silver_core_fromRight__ON__silver_core_Either] = "silver:core:fromRight";
    NEither.occurs_syn[silver_core_isLeft__ON__silver_core_Either] = "silver:core:isLeft";
    NEither.occurs_syn[silver_core_isRight__ON__silver_core_Either] = "silver:core:isRight";
    PmfixEither.occurs_local[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] = "silver:core:mfixEither:local:silver:core:Either_sv:83:8:x";
    NEitherT.occurs_syn[silver_core_run__ON__silver_core_EitherT] = "silver:core:run";
    PpartitionEithers.occurs_local[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] = "silver:core:partitionEithers:local:silver:core:Either_sv:194:8:recurse";
    // Each of these three types has exactly one synthesized attribute, stored at slot 0.
    NOriginInfoType.occurs_syn[silver_core_isBogus__ON__silver_core_OriginInfoType] = "silver:core:isBogus";
    NOriginInfo.occurs_syn[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = "silver:core:isNewlyConstructed";
    NOriginNote.occurs_syn[silver_core_notepp__ON__silver_core_OriginNote] = "silver:core:notepp";
    // fixpoint and unzipPairs each have one local at slot 0, and their equations are installed
    // near the end of initProductionAttributeDefinitions.
    Pfixpoint.occurs_local[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] = "silver:core:fixpoint:local:silver:core:Eq_sv:164:8:fx";
    PunzipPairs.occurs_local[silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs] = "silver:core:unzipPairs:local:silver:core:Pair_sv:62:8:recurse";
    
  }

  /**
   * Walks the nonterminals in a fixed order: it registers each nonterminal singleton, then for
   * each of its productions calls that production's own initProductionAttributeDefinitions before
   * registering its prodleton, and in between stores Lazy equations directly into production
   * arrays. Equations reach one another only through lazy reads such as localAsIsLazy or
   * synthesized lookups at eval time, so the order in which they are stored does not change their
   * results, as long as all of them are in place before any is evaluated.
   */
  private static void initProductionAttributeDefinitions() {
    RTTIManager.registerNonterminal(NParseResult.nonterminalton);
    // The production's own initProductionAttributeDefinitions runs before registerProduction, so
    // the prodleton is registered only after the production has set up its definitions.
    PparseFailed.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PparseFailed.prodleton);
    PparseSucceeded.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PparseSucceeded.prodleton);
    
    // ParseError has two productions, syntaxError and unknownParseError, registered in the same
    // order as they appear here.
    RTTIManager.registerNonterminal(NParseError.nonterminalton);
    PsyntaxError.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsyntaxError.prodleton);
    PunknownParseError.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PunknownParseError.prodleton);
    
    // State's six productions are registered here; runState and evalState are not registered,
    // although runState receives a child equation just below.
    RTTIManager.registerNonterminal(NState.nonterminalton);
    PbindState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PbindState.prodleton);
    PreturnState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PreturnState.prodleton);
    PgetState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PgetState.prodleton);
    PsetState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetState.prodleton);
    PmodifyState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PmodifyState.prodleton);
    PfixState.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PfixState.prodleton);
    // Defines stateIn for child 0 of runState; the array's first index selects the child and the
    // second selects the inherited attribute slot, here stateIn's index 0.
    PrunState.childInheritedAttributes[0][silver_core_stateIn__ON__silver_core_State] =
  new Lazy() {
    // Returns child 1 as it is, so the second argument of runState becomes the stateIn seen by the
    // State value in its first argument; nothing is evaluated until a consumer forces the result.
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childAsIs(1);
    }
    // Reports where this equation comes from, as a Ploc built from a source path and six integers;
    // a new Ploc is built on every call, and the method has no effect on eval's result.
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/State.sv"), java.lang.Integer.valueOf(82), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(82), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(1533), java.lang.Integer.valueOf(1545));
    }
  };

    
    // Defines fromNonnegativeInteger's local fromN2 as a recursive call on half of the first
    // child, which the production combines elsewhere to build a larger value.
    PfromNonnegativeInteger.localAttributes[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Passes the production's own Semiring dictionary, d_silver_core_Semiring_a0, so the
      // recursive call works in the same semiring; with a first child of 10, the local is
      // fromNonnegativeInteger applied to 10 div 2, which is 5.
      return PfromNonnegativeInteger.invoke(originCtx, ((PfromNonnegativeInteger)context.getNode()).d_silver_core_Semiring_a0, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Uses the Integer EuclideanRing's div member with the literal 2 as divisor; the child
          // is passed through childAsIsLazy, so it is handed over as a lazy reference rather than
          // read immediately.
          return new Isilver_core_EuclideanRing_Integer().getMember_div().invoke(originCtx, new Object[] { context.childAsIsLazy(0), 2 }, null);
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Semiring.sv"), java.lang.Integer.valueOf(90), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(90), java.lang.Integer.valueOf(49), java.lang.Integer.valueOf(2127), java.lang.Integer.valueOf(2156));
    }
  };

    // Location has two productions, loc and txtLoc, and both are registered here; the Ploc values
    // built by the getSourceLocation methods in this class are instances of the first.
    RTTIManager.registerNonterminal(NLocation.nonterminalton);
    Ploc.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Ploc.prodleton);
    PtxtLoc.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtxtLoc.prodleton);
    
    // Maybe registers just and nothing, and then gets explicit fromJust and isJust equations for
    // both productions right after.
    RTTIManager.registerNonterminal(NMaybe.nonterminalton);
    Pjust.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pjust.prodleton);
    Pnothing.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pnothing.prodleton);
    // fromJust on just: the nested thunks below reduce to returning child 0 unchanged, so fromJust
    // of just(x) is x.
    Pjust.synthesizedAttributes[silver_core_fromJust__ON__silver_core_Maybe] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Each layer of Thunk is created and immediately evaluated; the nesting is the shape of a
      // one-case pattern match and adds no laziness to the result.
      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Holds the matched value, child 0, and is read later through the v binding; it is
          // evaluated only when that binding is.
          final Thunk<Object> __SV_LOCAL_106___match_expr_107 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.childAsIs(0);
            }
          
          });
          return new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Builds a Perror thunk for a failed match but never calls its eval, so no error is
              // raised on this path; the match on just cannot fail.
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:13:2\n"));
                }
              
              });
              return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  final Thunk<Object> __SV_LOCAL_110_v = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return __SV_LOCAL_106___match_expr_107.eval();
                    }
                  
                  });
                  // Forces v, which forces the match expression, which reads child 0; the value
                  // returned is exactly what childAsIs(0) gives.
                  return __SV_LOCAL_110_v.eval();
                }
              
              }).eval();
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Maybe.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(228), java.lang.Integer.valueOf(240));
    }
  };

    // fromJust on nothing has no value to return, so it goes straight to Perror.
    Pnothing.synthesizedAttributes[silver_core_fromJust__ON__silver_core_Maybe] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Raises through Perror, with an OriginContext built from this node and a fixed message; the
      // caller never receives a value from this branch.
      return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("fromJust accessed on a Maybe that was actually nothing!"));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Maybe.sv"), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(79), java.lang.Integer.valueOf(243), java.lang.Integer.valueOf(320));
    }
  };

    // isJust on just is always true; the child 0 thunk and the error thunk are built but never
    // evaluated, so the payload is not read.
    Pjust.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.childAsIs(0);
            }
          
          });
          // The unboxing cast relies on the inner thunk returning the Boolean true; any other
          // value would fail the cast at runtime.
          return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:18:2\n"));
                }
              
              });
              return true;
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Maybe.sv"), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(358), java.lang.Integer.valueOf(373));
    }
  };

    // isJust on nothing is the constant false, with no children read.
    Pnothing.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Maybe.sv"), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(376), java.lang.Integer.valueOf(394));
    }
  };

    // mfixMaybe ties a knot: the local x is the child-0 function applied to a lazy value that is
    // fromJust of x itself.
    PmfixMaybe.localAttributes[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Casts child 0 to NodeFactory and invokes it with one positional argument and no named
      // arguments; a non-function child fails with ClassCastException.
      return ((NodeFactory<Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Reads the same local x through localAsIs and takes its fromJust; if the function
          // forces this argument before its own result exists, evaluation re-enters the local
          // being defined, and if x turns out to be nothing, fromJust raises the Perror message.
          return originCtx.attrAccessCopyPoly(((NMaybe)context.localAsIs(Init.silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe)).synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe));
        }
      
      }) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Maybe.sv"), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(1228), java.lang.Integer.valueOf(1241));
    }
  };

    // MaybeT has a single production, maybeT, and no extra equations are installed for it in this
    // method.
    RTTIManager.registerNonterminal(NMaybeT.nonterminalton);
    PmaybeT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PmaybeT.prodleton);
    
    // AST, ASTs, NamedASTs and NamedAST receive no equations from this method; their attribute
    // definitions come from each production's own initProductionAttributeDefinitions.
    RTTIManager.registerNonterminal(NAST.nonterminalton);
    PnonterminalAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PnonterminalAST.prodleton);
    PterminalAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PterminalAST.prodleton);
    PlistAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlistAST.prodleton);
    PstringAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PstringAST.prodleton);
    PintegerAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PintegerAST.prodleton);
    PfloatAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PfloatAST.prodleton);
    PbooleanAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PbooleanAST.prodleton);
    PanyAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PanyAST.prodleton);
    
    RTTIManager.registerNonterminal(NASTs.nonterminalton);
    PconsAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PconsAST.prodleton);
    PnilAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PnilAST.prodleton);
    
    RTTIManager.registerNonterminal(NNamedASTs.nonterminalton);
    PconsNamedAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PconsNamedAST.prodleton);
    PnilNamedAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PnilNamedAST.prodleton);
    
    RTTIManager.registerNonterminal(NNamedAST.nonterminalton);
    PnamedAST.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PnamedAST.prodleton);
    
    // IOVal, TerminalDescriptor and Unit each have a single production registered after its
    // nonterminal.
    RTTIManager.registerNonterminal(NIOVal.nonterminalton);
    Pioval.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pioval.prodleton);
    
    RTTIManager.registerNonterminal(NTerminalDescriptor.nonterminalton);
    PterminalDescriptor.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PterminalDescriptor.prodleton);
    
    RTTIManager.registerNonterminal(NUnit.nonterminalton);
    Punit.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Punit.prodleton);
    // dirNameInFilePath's local holds the position of the last slash in child 0, as computed by
    // PlastIndexOf with the separator passed first and the path second.
    PdirNameInFilePath.localAttributes[silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PlastIndexOf.invoke(originCtx, new StringCatter("/"), context.childAsIsLazy(0));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/IOMisc.sv"), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(2066), java.lang.Integer.valueOf(2092));
    }
  };

    // fileNameInFilePath uses the same lastIndexOf call as dirNameInFilePath, each on its own
    // production's child 0, so both locals agree for the same path.
    PfileNameInFilePath.localAttributes[silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PlastIndexOf.invoke(originCtx, new StringCatter("/"), context.childAsIsLazy(0));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/IOMisc.sv"), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(2346), java.lang.Integer.valueOf(2372));
    }
  };

    // splitFileNameAndExtension finds the last dot instead of the last slash; the argument order
    // is the same, separator first.
    PsplitFileNameAndExtension.localAttributes[silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PlastIndexOf.invoke(originCtx, new StringCatter("."), context.childAsIsLazy(0));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/IOMisc.sv"), java.lang.Integer.valueOf(107), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(107), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(2707), java.lang.Integer.valueOf(2733));
    }
  };

    // mfixList applies the child-0 function to the head of its own result, the list counterpart of
    // mfixMaybe.
    PmfixList.localAttributes[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory<Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Reads the local being defined through localAsIsLazy and takes its head; the function
          // must produce at least a first element without forcing this argument, or evaluation
          // re-enters the same local.
          return Phead.invoke(originCtx, context.localAsIsLazy(Init.silver_core_List_sv_68_8_x__ON__silver_core_mfixList));
        }
      
      }) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(68), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(68), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(1083), java.lang.Integer.valueOf(1093));
    }
  };

    // partition's recurse local calls partition again with the same first child and the tail of
    // the second, one element shorter per step.
    Ppartition.localAttributes[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Ppartition.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Ptail is applied lazily to child 1; if child 1 is an empty list, whatever Ptail does
          // with an empty list happens only when this thunk is forced.
          return Ptail.invoke(originCtx, context.childAsIsLazy(1));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(209), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(209), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(5202), java.lang.Integer.valueOf(5225));
    }
  };

    // unzip's rest local is unzip of the tail of child 0; unzip3, partitionEithers and unzipPairs
    // below follow the same one-step-shorter recursion.
    Punzip.localAttributes[silver_core_List_sv_368_8_rest__ON__silver_core_unzip] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Punzip.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(0));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(368), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(368), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(10405), java.lang.Integer.valueOf(10419));
    }
  };

    Punzip3.localAttributes[silver_core_List_sv_380_8_rest__ON__silver_core_unzip3] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Punzip3.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(0));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(380), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(380), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(10778), java.lang.Integer.valueOf(10793));
    }
  };

    // front_half sorts the first middle elements: it passes the comparison child, the same list
    // and middle as the length to take.
    PsortByHelp.localAttributes[silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Reads middle lazily even though middle's equation is stored further down in this method;
      // the read happens at eval time, when all three sortByHelp locals are in place.
      return PsortByHelp.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.localAsIsLazy(Init.silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(413), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(413), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(11843), java.lang.Integer.valueOf(11871));
    }
  };

    // back_half sorts what remains after the first middle elements, with a length of child 2 minus
    // middle; with child 2 = 6 and middle = 3, it drops 3 elements and sorts the remaining 3.
    PsortByHelp.localAttributes[silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PsortByHelp.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Pdrop receives the count first and the list second, so middle elements are skipped
          // from child 1.
          return Pdrop.invoke(originCtx, context.localAsIsLazy(Init.silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp), context.childAsIsLazy(1));
        }
      
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Subtracts middle from the length held in child 2 with the Integer Ring's sub; the two
          // halves together therefore cover exactly child 2 elements.
          return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new Object[] { context.childAsIsLazy(2), context.localAsIsLazy(Init.silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp) }, null);
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(416), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(416), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(11924), java.lang.Integer.valueOf(11973));
    }
  };

    // middle is half of the length in child 2, computed in Float and converted back to Integer.
    PsortByHelp.localAttributes[silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Converts child 2 to Float, divides by 2.0 and converts back with toInteger; for 6 the
      // steps give 6.0, 3.0 and then 3, while for odd lengths the split point depends on how
      // toInteger handles the fractional .5.
      return new Isilver_core_ConvertiblePrim_Float().getMember_toInteger().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_EuclideanRing_Float().getMember_div().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] { context.childAsIsLazy(2) }, null);
            }
          
          }), (float)2.0f }, null);
        }
      
      }) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(419), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(419), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(12024), java.lang.Integer.valueOf(12054));
    }
  };

    // groupBy's helpercall starts groupByHelp with the same comparison child, the head of the list
    // as the first group's key element, and the whole list.
    PgroupBy.localAttributes[silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PgroupByHelp.invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Takes the head of child 1 lazily; if the list is empty, the effect of Phead on an
          // empty list is reached only when groupByHelp forces this value.
          return Phead.invoke(originCtx, context.childAsIsLazy(1));
        }
      
      }), context.childAsIsLazy(1));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(432), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(432), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(12449), java.lang.Integer.valueOf(12476));
    }
  };

    // groupByHelp's recurse keeps its first two children and advances the list in child 2 by one
    // element through Ptail.
    PgroupByHelp.localAttributes[silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PgroupByHelp.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(2));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/List.sv"), java.lang.Integer.valueOf(444), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(444), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(12898), java.lang.Integer.valueOf(12925));
    }
  };

    // powerHelper's xPowN2 recurses with the same Group dictionary and base, and with the exponent
    // in child 1 halved.
    PpowerHelper.localAttributes[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Reuses the production's Group dictionary through d_silver_core_Group_a0; with an exponent
      // of 8, the recursive call receives 8 div 2, which is 4.
      return PpowerHelper.invoke(originCtx, ((PpowerHelper)context.getNode()).d_silver_core_Group_a0, context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_EuclideanRing_Integer().getMember_div().invoke(originCtx, new Object[] { context.childAsIsLazy(1), 2 }, null);
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Group.sv"), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(655), java.lang.Integer.valueOf(676));
    }
  };

    // IO registers bindIO, returnIO and fixIO first; evalIO is given a child equation below
    // without being registered here.
    RTTIManager.registerNonterminal(NIO.nonterminalton);
    PbindIO.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PbindIO.prodleton);
    PreturnIO.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PreturnIO.prodleton);
    PfixIO.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PfixIO.prodleton);
    // Defines stateIn for child 0 of evalIO, with the same shape as the runState equation for
    // State.
    PevalIO.childInheritedAttributes[0][silver_core_stateIn__ON__silver_core_IO] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Returns child 1 unchanged, so evalIO's second argument becomes the stateIn of the IO value
      // in its first argument.
      return context.childAsIs(1);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/IO.sv"), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(2006), java.lang.Integer.valueOf(2010));
    }
  };

    // unsafeEvalIO's res local runs its child through evalIO, using a state token obtained from
    // PunsafeIO.
    PunsafeEvalIO.localAttributes[silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // evalIO receives two thunks: the IO value to run, and the state from PunsafeIO; neither is
      // forced when res is first built.
      return PevalIO.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Passes child 0 in decorated form to Pnew, and its result is the IO value handed to
          // evalIO.
          return (Object)(Pnew.invoke(originCtx, context.childDecoratedLazy(0)));
        }
      
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PunsafeIO.invoke(originCtx);
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/IO.sv"), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(95), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2121), java.lang.Integer.valueOf(2148));
    }
  };

    // The productions from unsafeInterleaveIO through touchFiles are registered right after the IO
    // productions above, with no nonterminal registration in between.
    PunsafeInterleaveIO.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PunsafeInterleaveIO.prodleton);
    PstateIO.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PstateIO.prodleton);
    PstateIOUnit.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PstateIOUnit.prodleton);
    Pprint.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pprint.prodleton);
    PreadLineStdin.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PreadLineStdin.prodleton);
    Pexit.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pexit.prodleton);
    Pmkdir.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pmkdir.prodleton);
    Psystem.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Psystem.prodleton);
    PwriteFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PwriteFile.prodleton);
    PwriteBinaryFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PwriteBinaryFile.prodleton);
    PappendFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PappendFile.prodleton);
    PfileTime.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PfileTime.prodleton);
    PisFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PisFile.prodleton);
    PisDirectory.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PisDirectory.prodleton);
    PreadFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PreadFile.prodleton);
    PreadBinaryFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PreadBinaryFile.prodleton);
    Pcwd.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pcwd.prodleton);
    PenvVar.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PenvVar.prodleton);
    PlistContents.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlistContents.prodleton);
    PdeleteFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PdeleteFile.prodleton);
    PdeleteFiles.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PdeleteFiles.prodleton);
    PdeleteDirFiles.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PdeleteDirFiles.prodleton);
    PdeleteTree.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PdeleteTree.prodleton);
    PcopyFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PcopyFile.prodleton);
    PtouchFile.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtouchFile.prodleton);
    PtouchFiles.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtouchFiles.prodleton);
    // explodeNormal's local i is PindexOf applied to child 0 and child 1, in that order.
    PexplodeNormal.localAttributes[silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PindexOf.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(1385), java.lang.Integer.valueOf(1402));
    }
  };

    // Strips leading and trailing whitespace by working on a list of pieces: it drops leading
    // spaces, reverses the list, drops leading spaces again, which are the original trailing ones,
    // and reverses back. For the pieces " ", "a", " ", "b", " ", the steps give a, space, b,
    // space; then space, b, space, a; then b, space, a; and finally a, space, b, so inner spaces
    // are kept.
    PstripExtraWhiteSpace.localAttributes[silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Preverse.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // PisSpace.factory is passed as the predicate value itself, not called here; PdropWhile
          // applies it to each piece until the first one that fails.
          return PdropWhile.invoke(originCtx, PisSpace.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Preverse.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PdropWhile.invoke(originCtx, PisSpace.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Explodes child 0 with an empty separator; this innermost thunk is the
                      // first to be forced when the whole chain is evaluated.
                      return Pexplode.invoke(originCtx, new StringCatter(""), context.childAsIsLazy(0));
                    }
                  
                  }));
                }
              
              }));
            }
          
          }));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(332), java.lang.Integer.valueOf(6), java.lang.Integer.valueOf(333), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(9129), java.lang.Integer.valueOf(9212));
    }
  };

    // hd is the first element of the helper's list child, and uncheckedCast only changes its
    // static type without any runtime check.
    PstripExtraWhiteSpaceHelper.localAttributes[silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(353), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(353), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(9831), java.lang.Integer.valueOf(9839));
    }
  };

    // nxt is the second element, the head of the tail; forcing it on a list with fewer than two
    // elements reaches Phead or Ptail on an empty list.
    PstripExtraWhiteSpaceHelper.localAttributes[silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Util.uncheckedCast(Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(0));
        }
      
      })));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(356), java.lang.Integer.valueOf(8), java.lang.Integer.valueOf(356), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(9883), java.lang.Integer.valueOf(9897));
    }
  };

    // stripWhiteSpaceHelper's hd is read the same way as the other helper's hd, from its own child
    // 0.
    PstripWhiteSpaceHelper.localAttributes[silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(374), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(374), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(10348), java.lang.Integer.valueOf(10356));
    }
  };

    // Splits child 0 on the newline separator; the resulting list of lines is what addLineNumbers
    // numbers.
    PaddLineNumbers.localAttributes[silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(383), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(383), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(10514), java.lang.Integer.valueOf(10532));
    }
  };

    // ln is the line number in child 0 turned into a String through the Integer ConvertiblePrim's
    // toString member.
    PaddLineNums.localAttributes[silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] { context.childAsIsLazy(0) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(392), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(392), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(10791), java.lang.Integer.valueOf(10805));
    }
  };

    // pad is a run of spaces that brings ln up to the width in child 1: with child 0 = 7 and child
    // 1 = 3, ln is "7", Prepeat is asked for 3 - 1 = 2 copies of a space, and Pimplode joins them
    // with an empty separator.
    PaddLineNums.localAttributes[silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Prepeat.invoke(originCtx, new StringCatter(" "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Subtracts the length of ln from the width in child 1; if ln is already wider than
              // the width, the count passed to Prepeat is negative, and the result then depends on
              // Prepeat.
              return new Isilver_core_Ring_Integer().getMember_sub().invoke(originCtx, new Object[] { context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] { context.localAsIsLazy(Init.silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums) }, null);
                }
              
              }) }, null);
            }
          
          }));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/String.sv"), java.lang.Integer.valueOf(393), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(393), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(10830), java.lang.Integer.valueOf(10875));
    }
  };

    // Either registers left and right and then defines the mfixEither local, which reads Either's
    // fromRight.
    RTTIManager.registerNonterminal(NEither.nonterminalton);
    Pleft.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pleft.prodleton);
    Pright.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Pright.prodleton);
    // mfixEither ties the same knot as mfixMaybe, but it extracts the value with fromRight instead
    // of fromJust.
    PmfixEither.localAttributes[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory<Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Reads the local being defined as an NEither and takes its fromRight; if the result is
          // a left, the error comes from fromRight's own equation, which is not installed in this
          // method.
          return originCtx.attrAccessCopyPoly(((NEither)context.localAsIs(Init.silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither)).synthesized(Init.silver_core_fromRight__ON__silver_core_Either));
        }
      
      }) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Either.sv"), java.lang.Integer.valueOf(83), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(83), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(1885), java.lang.Integer.valueOf(1899));
    }
  };

    // EitherT has a single production, eitherT; the global_throwError value near the end of this
    // class builds values through its factory.
    RTTIManager.registerNonterminal(NEitherT.nonterminalton);
    PeitherT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PeitherT.prodleton);
    // partitionEithers recurses on the tail of its list child, one element per step.
    PpartitionEithers.localAttributes[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PpartitionEithers.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(0));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Either.sv"), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(194), java.lang.Integer.valueOf(60), java.lang.Integer.valueOf(4868), java.lang.Integer.valueOf(4893));
    }
  };

    // MPowerHelper and RandomGen register their productions with no extra equations from this
    // method.
    RTTIManager.registerNonterminal(NMPowerHelper.nonterminalton);
    PmPowerHelper.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PmPowerHelper.prodleton);
    
    RTTIManager.registerNonterminal(NRandomGen.nonterminalton);
    PmapRandomGen.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PmapRandomGen.prodleton);
    PapRandomGen.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PapRandomGen.prodleton);
    PpureRandomGen.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PpureRandomGen.prodleton);
    PbindRandomGen.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PbindRandomGen.prodleton);
    PrandomInteger.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PrandomInteger.prodleton);
    PrandomRangeInteger.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PrandomRangeInteger.prodleton);
    PrandomFloat.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PrandomFloat.prodleton);
    PrandomBoolean.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PrandomBoolean.prodleton);
    PrandomToken_.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PrandomToken_.prodleton);
    
    // OriginInfoType registers eleven productions; isBogus is then defined for three of them, and
    // a nonterminal-wide default covers the rest.
    RTTIManager.registerNonterminal(NOriginInfoType.nonterminalton);
    PsetAtConstructionOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetAtConstructionOIT.prodleton);
    PsetAtNewOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetAtNewOIT.prodleton);
    PsetAtForwardingOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetAtForwardingOIT.prodleton);
    PsetAtAccessOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetAtAccessOIT.prodleton);
    PsetFromParserOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromParserOIT.prodleton);
    PsetFromParserActionOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromParserActionOIT.prodleton);
    PsetFromFFIOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromFFIOIT.prodleton);
    PsetFromReflectionOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromReflectionOIT.prodleton);
    PsetFromReificationOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromReificationOIT.prodleton);
    PsetFromEntryOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetFromEntryOIT.prodleton);
    PsetInGlobalOIT.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PsetInGlobalOIT.prodleton);
    // setFromParserActionOIT, setFromFFIOIT and setFromReflectionOIT each report isBogus as the
    // constant true.
    PsetFromParserActionOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(2184), java.lang.Integer.valueOf(2216));
    }
  };

    PsetFromFFIOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(2219), java.lang.Integer.valueOf(2242));
    }
  };

    PsetFromReflectionOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return true;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(52), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(2245), java.lang.Integer.valueOf(2275));
    }
  };

    // Fallback for every OriginInfoType production without its own isBogus entry, which here means
    // the eight productions other than the three set to true above.
    NOriginInfoType.defaultSynthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Returns the constant false, so for example setAtNewOIT and setFromParserOIT report isBogus
      // as false.
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(53), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(2283), java.lang.Integer.valueOf(2288));
    }
  };

    // OriginInfo registers four productions, and each of them then gets its own isNewlyConstructed
    // equation.
    RTTIManager.registerNonterminal(NOriginInfo.nonterminalton);
    PotherOriginInfo.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PotherOriginInfo.prodleton);
    PparsedOriginInfo.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PparsedOriginInfo.prodleton);
    PoriginOriginInfo.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PoriginOriginInfo.prodleton);
    PoriginAndRedexOriginInfo.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PoriginAndRedexOriginInfo.prodleton);
    // isNewlyConstructed on otherOriginInfo is always true; the child 0 thunk and the error thunk
    // are created but never evaluated.
    PotherOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
            public final StringCatter eval() {
              return (StringCatter)context.childAsIs(0);
            }
          
          });
          // The inner thunk returns true directly, so the cast to boolean always succeeds on this
          // path.
          return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:85:2\n"));
                }
              
              });
              return true;
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(3692), java.lang.Integer.valueOf(3718));
    }
  };

    // parsedOriginInfo likewise yields true without reading its Location child.
    PparsedOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
            public final NLocation eval() {
              return (NLocation)context.childAsIs(0);
            }
          
          });
          return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:86:2\n"));
                }
              
              });
              return true;
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(86), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(3721), java.lang.Integer.valueOf(3748));
    }
  };

    // isNewlyConstructed on originOriginInfo is whatever its child 1 holds; the thunk for child 0
    // is built but never evaluated.
    PoriginOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.childAsIs(0);
            }
          
          });
          return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Captures child 1 as the matched value, which is read later through the nc binding.
              final Thunk<Object> __SV_LOCAL_1167___match_expr_1168 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context.childAsIs(1);
                }
              
              });
              return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Prepares a Perror for a failed match; a further thunk only wraps it and is
                  // never evaluated, so the error never fires here.
                  final Thunk<Object> __SV_LOCAL_1170___match_fail_1169 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:87:2\n"));
                    }
                  
                  });
                  return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return __SV_LOCAL_1170___match_fail_1169.eval();
                        }
                      
                      });
                      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          final Thunk<Object> __SV_LOCAL_1173_nc = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return __SV_LOCAL_1167___match_expr_1168.eval();
                            }
                          
                          });
                          // Forces nc, which reads child 1; the outer cast to boolean requires
                          // child 1 to be a Boolean, or the cast fails at runtime.
                          return __SV_LOCAL_1173_nc.eval();
                        }
                      
                      }).eval();
                    }
                  
                  }).eval();
                }
              
              }).eval();
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(87), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(87), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(3751), java.lang.Integer.valueOf(3780));
    }
  };

    // isNewlyConstructed on originAndRedexOriginInfo is child 3; the thunks for children 0, 1 and
    // 2 are created but never evaluated.
    PoriginAndRedexOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return context.childAsIs(0);
            }
          
          });
          return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context.childAsIs(1);
                }
              
              });
              return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell)context.childAsIs(2);
                    }
                  
                  });
                  return (boolean)new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Captures child 3 as the matched value, the only child this equation reads.
                      final Thunk<Object> __SV_LOCAL_1186___match_expr_1187 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return context.childAsIs(3);
                        }
                      
                      });
                      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Three failure thunks are chained, each deferring to the previous one
                          // and ending at Perror; the last is only wrapped in a thunk that is
                          // never evaluated, so none of them run.
                          final Thunk<Object> __SV_LOCAL_1189___match_fail_1188 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:88:2\n"));
                            }
                          
                          });
                          return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              final Thunk<Object> __SV_LOCAL_1191___match_fail_1190 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return __SV_LOCAL_1189___match_fail_1188.eval();
                                }
                              
                              });
                              return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  final Thunk<Object> __SV_LOCAL_1193___match_fail_1192 = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return __SV_LOCAL_1191___match_fail_1190.eval();
                                    }
                                  
                                  });
                                  return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return __SV_LOCAL_1193___match_fail_1192.eval();
                                        }
                                      
                                      });
                                      return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          final Thunk<Object> __SV_LOCAL_1196_nc = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // nc forwards child 3 unchanged; as with
                                              // originOriginInfo, the boolean casts require it to
                                              // be a Boolean.
                                              return __SV_LOCAL_1186___match_expr_1187.eval();
                                            }
                                          
                                          });
                                          return __SV_LOCAL_1196_nc.eval();
                                        }
                                      
                                      }).eval();
                                    }
                                  
                                  }).eval();
                                }
                              
                              }).eval();
                            }
                          
                          }).eval();
                        }
                      
                      }).eval();
                    }
                  
                  }).eval();
                }
              
              }).eval();
            }
          
          }).eval();
        }
      
      }).eval();
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(88), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(3783), java.lang.Integer.valueOf(3826));
    }
  };

    // OriginNote registers its nonterminal first, then its default notepp equation, and only then
    // its five productions.
    RTTIManager.registerNonterminal(NOriginNote.nonterminalton);
    // Stored as a nonterminal default, so it applies to any OriginNote production that has no
    // notepp entry of its own.
    NOriginNote.defaultSynthesizedAttributes[silver_core_notepp__ON__silver_core_OriginNote] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Returns a new nothing value on every evaluation, so by default a note reports no notepp
      // content.
      return new Pnothing(false);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Origins.sv"), java.lang.Integer.valueOf(103), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(103), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4210), java.lang.Integer.valueOf(4219));
    }
  };

    PtraceNote.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtraceNote.prodleton);
    PoriginDbgNote.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PoriginDbgNote.prodleton);
    PdbgNote.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PdbgNote.prodleton);
    PlogicalLocationNote.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PlogicalLocationNote.prodleton);
    PruleLocNote.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PruleLocNote.prodleton);
    
    // AmbientOriginNT has a single production, ambientOrigin.
    RTTIManager.registerNonterminal(NAmbientOriginNT.nonterminalton);
    PambientOrigin.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PambientOrigin.prodleton);
    // fixpoint's local fx is the child-0 function applied once to child 1, which is the next value
    // that the fixpoint computation compares against.
    Pfixpoint.localAttributes[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Invokes the function with one lazy positional argument and no named arguments; child 1 is
      // passed without being read first.
      return ((NodeFactory<Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { context.childAsIsLazy(1) }, null);
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Eq.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(3175), java.lang.Integer.valueOf(3179));
    }
  };

    // Pair registers its single production, pair; the global_fst and global_snd functions below
    // read values through the Afst and Asnd types rather than through this production.
    RTTIManager.registerNonterminal(NPair.nonterminalton);
    Ppair.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(Ppair.prodleton);
    // unzipPairs recurses on the tail of its list child, with the same shape as unzip.
    PunzipPairs.localAttributes[silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PunzipPairs.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return Ptail.invoke(originCtx, context.childAsIsLazy(0));
        }
      
      }));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/core/Pair.sv"), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(1800), java.lang.Integer.valueOf(1821));
    }
  };

  }
  
  /**
   * The counters must be declared before the index constants: Java runs static initializers in
   * textual order, so each counter is 0 when the first index constant that uses it is initialized.
   */
  public static int count_inh__ON__ParseResult = 0;
  public static int count_syn__ON__ParseResult = 0;
  /**
   * A counter for a production that has no local index constant in this class stays 0 after
   * initialization, as for parseFailed and parseSucceeded.
   */
  public static int count_local__ON__silver_core_parseFailed = 0;
  public static int count_local__ON__silver_core_parseSucceeded = 0;
  public static int count_inh__ON__ParseError = 0;
  public static int count_syn__ON__ParseError = 0;
  public static int count_local__ON__silver_core_syntaxError = 0;
  public static int count_local__ON__silver_core_unknownParseError = 0;
  public static int count_local__ON__silver_core_subInteger = 0;
  public static int count_local__ON__silver_core_negateInteger = 0;
  public static int count_local__ON__silver_core_subFloat = 0;
  public static int count_local__ON__silver_core_negateFloat = 0;
  /**
   * After static initialization, count_inh__ON__State is 1 and count_syn__ON__State is 2, from
   * stateIn, stateOut and stateVal.
   */
  public static int count_inh__ON__State = 0;
  public static int count_syn__ON__State = 0;
  public static int count_local__ON__silver_core_bindState = 0;
  public static int count_local__ON__silver_core_returnState = 0;
  public static int count_local__ON__silver_core_getState = 0;
  public static int count_local__ON__silver_core_setState = 0;
  public static int count_local__ON__silver_core_modifyState = 0;
  public static int count_local__ON__silver_core_fixState = 0;
  public static int count_local__ON__silver_core_runState = 0;
  public static int count_local__ON__silver_core_evalState = 0;
  public static int count_local__ON__silver_core_addInteger = 0;
  public static int count_local__ON__silver_core_mulInteger = 0;
  public static int count_local__ON__silver_core_addFloat = 0;
  public static int count_local__ON__silver_core_mulFloat = 0;
  public static int count_local__ON__silver_core_fromNonnegativeInteger = 0;
  /**
   * Ends at 7 after the seven Location index constants are initialized.
   */
  public static int count_inh__ON__Location = 0;
  public static int count_syn__ON__Location = 0;
  public static int count_local__ON__silver_core_loc = 0;
  public static int count_local__ON__silver_core_txtLoc = 0;
  public static int count_local__ON__silver_core_ltInteger = 0;
  public static int count_local__ON__silver_core_lteInteger = 0;
  public static int count_local__ON__silver_core_gtInteger = 0;
  public static int count_local__ON__silver_core_gteInteger = 0;
  public static int count_local__ON__silver_core_ltFloat = 0;
  public static int count_local__ON__silver_core_lteFloat = 0;
  public static int count_local__ON__silver_core_gtFloat = 0;
  public static int count_local__ON__silver_core_gteFloat = 0;
  public static int count_local__ON__silver_core_compareString = 0;
  public static int count_local__ON__silver_core_ltString = 0;
  public static int count_local__ON__silver_core_lteString = 0;
  public static int count_local__ON__silver_core_gtString = 0;
  public static int count_local__ON__silver_core_gteString = 0;
  public static int count_local__ON__silver_core_compareTerminalId = 0;
  public static int count_local__ON__silver_core_ltTerminalId = 0;
  public static int count_local__ON__silver_core_lteTerminalId = 0;
  public static int count_local__ON__silver_core_gtTerminalId = 0;
  public static int count_local__ON__silver_core_gteTerminalId = 0;
  /**
   * Ends at 2 for Maybe, from fromJust and isJust; count_inh__ON__Maybe stays 0.
   */
  public static int count_inh__ON__Maybe = 0;
  public static int count_syn__ON__Maybe = 0;
  public static int count_local__ON__silver_core_just = 0;
  public static int count_local__ON__silver_core_nothing = 0;
  public static int count_local__ON__silver_core_mfixMaybe = 0;
  public static int count_inh__ON__MaybeT = 0;
  public static int count_syn__ON__MaybeT = 0;
  public static int count_local__ON__silver_core_maybeT = 0;
  public static int count_inh__ON__AST = 0;
  public static int count_syn__ON__AST = 0;
  public static int count_local__ON__silver_core_nonterminalAST = 0;
  public static int count_local__ON__silver_core_terminalAST = 0;
  public static int count_local__ON__silver_core_listAST = 0;
  public static int count_local__ON__silver_core_stringAST = 0;
  public static int count_local__ON__silver_core_integerAST = 0;
  public static int count_local__ON__silver_core_floatAST = 0;
  public static int count_local__ON__silver_core_booleanAST = 0;
  public static int count_local__ON__silver_core_anyAST = 0;
  public static int count_inh__ON__ASTs = 0;
  public static int count_syn__ON__ASTs = 0;
  public static int count_local__ON__silver_core_consAST = 0;
  public static int count_local__ON__silver_core_nilAST = 0;
  public static int count_inh__ON__NamedASTs = 0;
  public static int count_syn__ON__NamedASTs = 0;
  public static int count_local__ON__silver_core_consNamedAST = 0;
  public static int count_local__ON__silver_core_nilNamedAST = 0;
  public static int count_inh__ON__NamedAST = 0;
  public static int count_syn__ON__NamedAST = 0;
  public static int count_local__ON__silver_core_namedAST = 0;
  public static int count_inh__ON__IOVal = 0;
  public static int count_syn__ON__IOVal = 0;
  public static int count_local__ON__silver_core_ioval = 0;
  public static int count_local__ON__silver_core_printT = 0;
  public static int count_local__ON__silver_core_eprintT = 0;
  public static int count_local__ON__silver_core_readLineStdinT = 0;
  public static int count_local__ON__silver_core_exitT = 0;
  public static int count_local__ON__silver_core_mkdirT = 0;
  public static int count_local__ON__silver_core_systemT = 0;
  public static int count_local__ON__silver_core_writeFileT = 0;
  public static int count_local__ON__silver_core_appendFileT = 0;
  public static int count_local__ON__silver_core_writeBinaryFileT = 0;
  public static int count_local__ON__silver_core_readBinaryFileT = 0;
  public static int count_local__ON__silver_core_fileTimeT = 0;
  public static int count_local__ON__silver_core_isFileT = 0;
  public static int count_local__ON__silver_core_isDirectoryT = 0;
  public static int count_local__ON__silver_core_readFileT = 0;
  public static int count_local__ON__silver_core_cwdT = 0;
  public static int count_local__ON__silver_core_envVarT = 0;
  public static int count_local__ON__silver_core_listContentsT = 0;
  public static int count_local__ON__silver_core_deleteFileT = 0;
  public static int count_local__ON__silver_core_deleteFilesT = 0;
  public static int count_local__ON__silver_core_deleteDirFilesT = 0;
  public static int count_local__ON__silver_core_deleteTreeT = 0;
  public static int count_local__ON__silver_core_copyFileT = 0;
  public static int count_local__ON__silver_core_touchFileT = 0;
  public static int count_local__ON__silver_core_touchFilesT = 0;
  public static int count_local__ON__silver_core_unsafeIO = 0;
  public static int count_local__ON__silver_core_unsafeTrace = 0;
  public static int count_local__ON__silver_core_hackUnparse = 0;
  public static int count_local__ON__silver_core_genericShow = 0;
  public static int count_inh__ON__TerminalDescriptor = 0;
  public static int count_syn__ON__TerminalDescriptor = 0;
  public static int count_local__ON__silver_core_terminalDescriptor = 0;
  public static int count_local__ON__silver_core_conjBoolean = 0;
  public static int count_local__ON__silver_core_disjBoolean = 0;
  public static int count_local__ON__silver_core_notBoolean = 0;
  public static int count_inh__ON__Unit = 0;
  public static int count_syn__ON__Unit = 0;
  public static int count_local__ON__silver_core_unit = 0;
  public static int count_local__ON__silver_core_error = 0;
  public static int count_local__ON__silver_core_genInt = 0;
  public static int count_local__ON__silver_core_genRand = 0;
  public static int count_local__ON__silver_core_dirNameInFilePath = 0;
  public static int count_local__ON__silver_core_fileNameInFilePath = 0;
  public static int count_local__ON__silver_core_splitFileNameAndExtension = 0;
  public static int count_local__ON__silver_core_mfixList = 0;
  public static int count_local__ON__silver_core_partition = 0;
  public static int count_local__ON__silver_core_unzip = 0;
  public static int count_local__ON__silver_core_unzip3 = 0;
  /**
   * Ends at 3, from front_half, back_half and middle.
   */
  public static int count_local__ON__silver_core_sortByHelp = 0;
  public static int count_local__ON__silver_core_groupBy = 0;
  public static int count_local__ON__silver_core_groupByHelp = 0;
  public static int count_local__ON__silver_core_nil = 0;
  public static int count_local__ON__silver_core_cons = 0;
  public static int count_local__ON__silver_core_appendList = 0;
  public static int count_local__ON__silver_core_null = 0;
  public static int count_local__ON__silver_core_listLength = 0;
  public static int count_local__ON__silver_core_head = 0;
  public static int count_local__ON__silver_core_tail = 0;
  public static int count_local__ON__silver_core_powerHelper = 0;
  /**
   * IO's counters end at 1 inherited and 2 synthesized, the same as State's.
   */
  public static int count_inh__ON__IO = 0;
  public static int count_syn__ON__IO = 0;
  public static int count_local__ON__silver_core_bindIO = 0;
  public static int count_local__ON__silver_core_returnIO = 0;
  public static int count_local__ON__silver_core_fixIO = 0;
  public static int count_local__ON__silver_core_runIO = 0;
  public static int count_local__ON__silver_core_evalIO = 0;
  public static int count_local__ON__silver_core_unsafeEvalIO = 0;
  public static int count_local__ON__silver_core_unsafeInterleaveIO = 0;
  public static int count_local__ON__silver_core_stateIO = 0;
  public static int count_local__ON__silver_core_stateIOUnit = 0;
  public static int count_local__ON__silver_core_print = 0;
  public static int count_local__ON__silver_core_readLineStdin = 0;
  public static int count_local__ON__silver_core_exit = 0;
  public static int count_local__ON__silver_core_mkdir = 0;
  public static int count_local__ON__silver_core_system = 0;
  public static int count_local__ON__silver_core_writeFile = 0;
  public static int count_local__ON__silver_core_writeBinaryFile = 0;
  public static int count_local__ON__silver_core_appendFile = 0;
  public static int count_local__ON__silver_core_fileTime = 0;
  public static int count_local__ON__silver_core_isFile = 0;
  public static int count_local__ON__silver_core_isDirectory = 0;
  public static int count_local__ON__silver_core_readFile = 0;
  public static int count_local__ON__silver_core_readBinaryFile = 0;
  public static int count_local__ON__silver_core_cwd = 0;
  public static int count_local__ON__silver_core_envVar = 0;
  public static int count_local__ON__silver_core_listContents = 0;
  public static int count_local__ON__silver_core_deleteFile = 0;
  public static int count_local__ON__silver_core_deleteFiles = 0;
  public static int count_local__ON__silver_core_deleteDirFiles = 0;
  public static int count_local__ON__silver_core_deleteTree = 0;
  public static int count_local__ON__silver_core_copyFile = 0;
  public static int count_local__ON__silver_core_touchFile = 0;
  public static int count_local__ON__silver_core_touchFiles = 0;
  public static int count_local__ON__silver_core_stringToInteger = 0;
  public static int count_local__ON__silver_core_stringToFloat = 0;
  public static int count_local__ON__silver_core_stringToBoolean = 0;
  public static int count_local__ON__silver_core_integerToString = 0;
  public static int count_local__ON__silver_core_integerToFloat = 0;
  public static int count_local__ON__silver_core_floatToString = 0;
  public static int count_local__ON__silver_core_floatToInteger = 0;
  public static int count_local__ON__silver_core_stringLength = 0;
  public static int count_local__ON__silver_core_explodeNormal = 0;
  public static int count_local__ON__silver_core_indexOf = 0;
  public static int count_local__ON__silver_core_lastIndexOf = 0;
  public static int count_local__ON__silver_core_substring = 0;
  public static int count_local__ON__silver_core_startsWith = 0;
  public static int count_local__ON__silver_core_endsWith = 0;
  public static int count_local__ON__silver_core_substitute = 0;
  public static int count_local__ON__silver_core_replicate = 0;
  public static int count_local__ON__silver_core_isDigit = 0;
  public static int count_local__ON__silver_core_isAlpha = 0;
  public static int count_local__ON__silver_core_isSpace = 0;
  public static int count_local__ON__silver_core_isLower = 0;
  public static int count_local__ON__silver_core_isUpper = 0;
  public static int count_local__ON__silver_core_toIntSafe = 0;
  public static int count_local__ON__silver_core_stringAppend = 0;
  public static int count_local__ON__silver_core_charsToString = 0;
  public static int count_local__ON__silver_core_stringToChars = 0;
  public static int count_local__ON__silver_core_escapeString = 0;
  public static int count_local__ON__silver_core_unescapeString = 0;
  public static int count_local__ON__silver_core_stripExtraWhiteSpace = 0;
  public static int count_local__ON__silver_core_stripExtraWhiteSpaceHelper = 0;
  public static int count_local__ON__silver_core_stripWhiteSpaceHelper = 0;
  public static int count_local__ON__silver_core_addLineNumbers = 0;
  /**
   * Ends at 2, from ln and pad.
   */
  public static int count_local__ON__silver_core_addLineNums = 0;
  public static int count_local__ON__silver_core_hashString = 0;
  public static int count_inh__ON__Either = 0;
  /**
   * Ends at 4 for Either's four synthesized attributes.
   */
  public static int count_syn__ON__Either = 0;
  public static int count_local__ON__silver_core_left = 0;
  public static int count_local__ON__silver_core_right = 0;
  public static int count_local__ON__silver_core_mfixEither = 0;
  public static int count_inh__ON__EitherT = 0;
  public static int count_syn__ON__EitherT = 0;
  public static int count_local__ON__silver_core_eitherT = 0;
  public static int count_local__ON__silver_core_partitionEithers = 0;
  public static int count_local__ON__silver_core_new = 0;
  public static int count_local__ON__silver_core_newUnique = 0;
  public static int count_local__ON__silver_core_castRef = 0;
  public static int count_local__ON__silver_core_getTermThatWasDecorated = 0;
  public static int count_inh__ON__MPowerHelper = 0;
  public static int count_syn__ON__MPowerHelper = 0;
  public static int count_local__ON__silver_core_mPowerHelper = 0;
  public static int count_inh__ON__RandomGen = 0;
  public static int count_syn__ON__RandomGen = 0;
  public static int count_local__ON__silver_core_mapRandomGen = 0;
  public static int count_local__ON__silver_core_apRandomGen = 0;
  public static int count_local__ON__silver_core_pureRandomGen = 0;
  public static int count_local__ON__silver_core_bindRandomGen = 0;
  public static int count_local__ON__silver_core_randomInteger = 0;
  public static int count_local__ON__silver_core_randomRangeInteger = 0;
  public static int count_local__ON__silver_core_randomFloat = 0;
  public static int count_local__ON__silver_core_randomBoolean = 0;
  public static int count_local__ON__silver_core_randomToken_ = 0;
  public static int count_local__ON__silver_core_divInteger = 0;
  public static int count_local__ON__silver_core_modInteger = 0;
  public static int count_local__ON__silver_core_divFloat = 0;
  public static int count_inh__ON__OriginInfoType = 0;
  public static int count_syn__ON__OriginInfoType = 0;
  public static int count_local__ON__silver_core_setAtConstructionOIT = 0;
  public static int count_local__ON__silver_core_setAtNewOIT = 0;
  public static int count_local__ON__silver_core_setAtForwardingOIT = 0;
  public static int count_local__ON__silver_core_setAtAccessOIT = 0;
  public static int count_local__ON__silver_core_setFromParserOIT = 0;
  public static int count_local__ON__silver_core_setFromParserActionOIT = 0;
  public static int count_local__ON__silver_core_setFromFFIOIT = 0;
  public static int count_local__ON__silver_core_setFromReflectionOIT = 0;
  public static int count_local__ON__silver_core_setFromReificationOIT = 0;
  public static int count_local__ON__silver_core_setFromEntryOIT = 0;
  public static int count_local__ON__silver_core_setInGlobalOIT = 0;
  public static int count_inh__ON__OriginInfo = 0;
  public static int count_syn__ON__OriginInfo = 0;
  public static int count_local__ON__silver_core_otherOriginInfo = 0;
  public static int count_local__ON__silver_core_parsedOriginInfo = 0;
  public static int count_local__ON__silver_core_originOriginInfo = 0;
  public static int count_local__ON__silver_core_originAndRedexOriginInfo = 0;
  public static int count_inh__ON__OriginNote = 0;
  public static int count_syn__ON__OriginNote = 0;
  public static int count_local__ON__silver_core_traceNote = 0;
  public static int count_local__ON__silver_core_originDbgNote = 0;
  public static int count_local__ON__silver_core_dbgNote = 0;
  public static int count_local__ON__silver_core_logicalLocationNote = 0;
  public static int count_local__ON__silver_core_ruleLocNote = 0;
  public static int count_local__ON__silver_core_sexprify = 0;
  public static int count_local__ON__silver_core_javaGetOrigin = 0;
  public static int count_local__ON__silver_core_javaGetOriginLink = 0;
  public static int count_inh__ON__AmbientOriginNT = 0;
  public static int count_syn__ON__AmbientOriginNT = 0;
  public static int count_local__ON__silver_core_ambientOrigin = 0;
  public static int count_local__ON__silver_core_eqInteger = 0;
  public static int count_local__ON__silver_core_neqInteger = 0;
  public static int count_local__ON__silver_core_eqFloat = 0;
  public static int count_local__ON__silver_core_neqFloat = 0;
  public static int count_local__ON__silver_core_eqBoolean = 0;
  public static int count_local__ON__silver_core_neqBoolean = 0;
  public static int count_local__ON__silver_core_eqString = 0;
  public static int count_local__ON__silver_core_neqString = 0;
  public static int count_local__ON__silver_core_eqTerminalId = 0;
  public static int count_local__ON__silver_core_neqTerminalId = 0;
  public static int count_local__ON__silver_core_eqByteArray = 0;
  public static int count_local__ON__silver_core_fixpoint = 0;
  public static int count_inh__ON__Pair = 0;
  public static int count_syn__ON__Pair = 0;
  public static int count_local__ON__silver_core_pair = 0;
  public static int count_local__ON__silver_core_unzipPairs = 0;
  /**
   * Each constant takes the current counter value and then increments it, so declaration order
   * fixes the indices: inserting a new constant for ParseResult before parseTree would shift
   * parseTree and parseTerminals up by one, along with every table slot that uses them.
   */
  public static final int silver_core_parseSuccess__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseError__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseErrors__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseTree__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseTerminals__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseErrors__ON__silver_core_ParseError = count_syn__ON__ParseError++;
  /**
   * Inherited and synthesized attributes use separate counters, so stateIn is 0 among inherited
   * attributes while stateOut is 0 among synthesized ones.
   */
  public static final int silver_core_stateIn__ON__silver_core_State = count_inh__ON__State++;
  public static final int silver_core_stateOut__ON__silver_core_State = count_syn__ON__State++;
  public static final int silver_core_stateVal__ON__silver_core_State = count_syn__ON__State++;
  /**
   * Local indices are counted per production, not per nonterminal, so the locals of bindState and
   * fixState are both 0.
   */
  public static final int silver_core_State_sv_13_8_newState__ON__silver_core_bindState = count_local__ON__silver_core_bindState++;
  public static final int silver_core_State_sv_51_8_st__ON__silver_core_fixState = count_local__ON__silver_core_fixState++;
  public static final int silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger = count_local__ON__silver_core_fromNonnegativeInteger++;
  public static final int silver_core_filename__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_line__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_column__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endLine__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endColumn__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_index__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endIndex__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
  public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
  public static final int silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe = count_local__ON__silver_core_mfixMaybe++;
  public static final int silver_core_run__ON__silver_core_MaybeT = count_syn__ON__MaybeT++;
  public static final int silver_core_io__ON__silver_core_IOVal = count_syn__ON__IOVal++;
  public static final int silver_core_iovalue__ON__silver_core_IOVal = count_syn__ON__IOVal++;
  public static final int silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath = count_local__ON__silver_core_dirNameInFilePath++;
  public static final int silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath = count_local__ON__silver_core_fileNameInFilePath++;
  public static final int silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension = count_local__ON__silver_core_splitFileNameAndExtension++;
  public static final int silver_core_List_sv_68_8_x__ON__silver_core_mfixList = count_local__ON__silver_core_mfixList++;
  public static final int silver_core_List_sv_208_18_recurse__ON__silver_core_partition = count_local__ON__silver_core_partition++;
  public static final int silver_core_List_sv_368_8_rest__ON__silver_core_unzip = count_local__ON__silver_core_unzip++;
  public static final int silver_core_List_sv_380_8_rest__ON__silver_core_unzip3 = count_local__ON__silver_core_unzip3++;
  /**
   * front_half 0, back_half 1 and middle 2; the sortByHelp equations read middle by this constant,
   * so it must stay in step with the name stored in setupInheritedAttributes.
   */
  public static final int silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy = count_local__ON__silver_core_groupBy++;
  public static final int silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp = count_local__ON__silver_core_groupByHelp++;
  public static final int silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper = count_local__ON__silver_core_powerHelper++;
  /**
   * IO's attributes use IO's own counters, so these values match State's, 0, 0 and 1, without
   * sharing any storage.
   */
  public static final int silver_core_stateIn__ON__silver_core_IO = count_inh__ON__IO++;
  public static final int silver_core_stateOut__ON__silver_core_IO = count_syn__ON__IO++;
  public static final int silver_core_stateVal__ON__silver_core_IO = count_syn__ON__IO++;
  public static final int silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO = count_local__ON__silver_core_bindIO++;
  public static final int silver_core_IO_sv_44_8_st__ON__silver_core_fixIO = count_local__ON__silver_core_fixIO++;
  public static final int silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO = count_local__ON__silver_core_unsafeEvalIO++;
  public static final int silver_core_IO_sv_116_8_out__ON__silver_core_stateIO = count_local__ON__silver_core_stateIO++;
  public static final int silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit = count_local__ON__silver_core_stateIOUnit++;
  public static final int silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin = count_local__ON__silver_core_readLineStdin++;
  public static final int silver_core_IO_sv_169_8_res__ON__silver_core_mkdir = count_local__ON__silver_core_mkdir++;
  public static final int silver_core_IO_sv_177_8_res__ON__silver_core_system = count_local__ON__silver_core_system++;
  public static final int silver_core_IO_sv_206_8_res__ON__silver_core_fileTime = count_local__ON__silver_core_fileTime++;
  public static final int silver_core_IO_sv_214_8_res__ON__silver_core_isFile = count_local__ON__silver_core_isFile++;
  public static final int silver_core_IO_sv_222_8_res__ON__silver_core_isDirectory = count_local__ON__silver_core_isDirectory++;
  public static final int silver_core_IO_sv_230_8_res__ON__silver_core_readFile = count_local__ON__silver_core_readFile++;
  public static final int silver_core_IO_sv_238_8_res__ON__silver_core_readBinaryFile = count_local__ON__silver_core_readBinaryFile++;
  public static final int silver_core_IO_sv_246_8_res__ON__silver_core_cwd = count_local__ON__silver_core_cwd++;
  public static final int silver_core_IO_sv_254_8_res__ON__silver_core_envVar = count_local__ON__silver_core_envVar++;
  public static final int silver_core_IO_sv_262_8_res__ON__silver_core_listContents = count_local__ON__silver_core_listContents++;
  public static final int silver_core_IO_sv_270_8_res__ON__silver_core_deleteFile = count_local__ON__silver_core_deleteFile++;
  public static final int silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles = count_local__ON__silver_core_deleteFiles++;
  public static final int silver_core_IO_sv_286_8_res__ON__silver_core_deleteDirFiles = count_local__ON__silver_core_deleteDirFiles++;
  public static final int silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal = count_local__ON__silver_core_explodeNormal++;
  public static final int silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace = count_local__ON__silver_core_stripExtraWhiteSpace++;
  public static final int silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper = count_local__ON__silver_core_stripExtraWhiteSpaceHelper++;
  public static final int silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper = count_local__ON__silver_core_stripExtraWhiteSpaceHelper++;
  public static final int silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper = count_local__ON__silver_core_stripWhiteSpaceHelper++;
  public static final int silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers = count_local__ON__silver_core_addLineNumbers++;
  public static final int silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums = count_local__ON__silver_core_addLineNums++;
  public static final int silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums = count_local__ON__silver_core_addLineNums++;
  /**
   * fromLeft 0, fromRight 1, isLeft 2, isRight 3; mfixEither's equation reads fromRight through
   * index 1.
   */
  public static final int silver_core_fromLeft__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_fromRight__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_isLeft__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_isRight__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither = count_local__ON__silver_core_mfixEither++;
  public static final int silver_core_run__ON__silver_core_EitherT = count_syn__ON__EitherT++;
  public static final int silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers = count_local__ON__silver_core_partitionEithers++;
  public static final int silver_core_isBogus__ON__silver_core_OriginInfoType = count_syn__ON__OriginInfoType++;
  public static final int silver_core_isNewlyConstructed__ON__silver_core_OriginInfo = count_syn__ON__OriginInfo++;
  public static final int silver_core_notepp__ON__silver_core_OriginNote = count_syn__ON__OriginNote++;
  public static final int silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint = count_local__ON__silver_core_fixpoint++;
  public static final int silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs = count_local__ON__silver_core_unzipPairs++;
  



  /**
   * A package-visible static field holding TopNode.singleton under the name context.
   */
  static final DecoratedNode context = TopNode.singleton;

  

  
  
  /**
   * Built once, as a static final thunk; its value is PenumerateFrom's factory with 0 bound at
   * argument position 0, leaving the remaining argument positions open.
   */
  public static final Thunk<? extends NodeFactory<ConsCell>> global_enumerate = new Thunk<NodeFactory<ConsCell>>(new Thunk.Evaluable<NodeFactory<ConsCell>>() {
    public final NodeFactory<ConsCell> eval() {
      // The position array and the value array are parallel: position 0 receives the integer 0.
      return (PenumerateFrom.factory.invokePartial(new int[] { 0 }, new Object[] { 0 }));
      
    }
  });
  
  
  /**
   * A one-argument function value that returns the fst annotation of its argument; it is built
   * when the thunk is evaluated, not when the class loads.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_fst = new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
    public final NodeFactory<? extends Object> eval() {
      return new NodeFactory<Object>() {
        public final Object invoke(final OriginContext originCtx, final Object args[], final Object namedArgs[]) {
          // Takes argument 0 through Util.demandIndex and casts it to Afst; an argument whose
          // runtime class does not implement Afst fails with ClassCastException.
          return (((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
          
        }
        // Builds fresh type variables on each call, so two calls return equal-shaped but distinct
        // TypeRep trees.
        public final TypeRep getType() {
          final VarTypeRep typeVar1 = new VarTypeRep();
          final VarTypeRep typeVar2 = new VarTypeRep();
          // A function from the Pair type applied to typeVar1 and typeVar2, returning typeVar1;
          // typeVar2 appears only in the argument, so any second component type fits.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar1), typeVar2)), typeVar1);
        }
        // Returns a fixed label for printing this lambda, naming where it is defined; the
        // function's behaviour does not depend on it.
        public final String toString() {
          return "lambda at silver:core:Pair.sv:13:34";
        }
      };
    }
  });
  
  
  /**
   * Same as global_fst, but it casts to Asnd and returns the snd annotation.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_snd = new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
    public final NodeFactory<? extends Object> eval() {
      return new NodeFactory<Object>() {
        public final Object invoke(final OriginContext originCtx, final Object args[], final Object namedArgs[]) {
          return (((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd());
          
        }
        public final TypeRep getType() {
          final VarTypeRep typeVar1 = new VarTypeRep();
          final VarTypeRep typeVar2 = new VarTypeRep();
          // The result is typeVar2, the second Pair type argument, where global_fst returns
          // typeVar1.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), typeVar1), typeVar2)), typeVar2);
        }
        public final String toString() {
          return "lambda at silver:core:Pair.sv:14:34";
        }
      };
    }
  });
  
  
  /**
   * Unlike the static thunks above, a method taking the Semiring dictionary, so each call builds a
   * new thunk for that dictionary.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_sum(final CSemiring d_silver_core_Semiring_a0) {
    return new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
      public final NodeFactory<? extends Object> eval() {
        // Binds argument positions 0 and 1 of foldr to the dictionary's add and zero, leaving the
        // list open; summing 1, 2 and 3 in the Integer semiring folds to 1 + (2 + (3 + 0)).
        return (Pfoldr.factory.invokePartial(new int[] { 0, 1 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_add()));
          
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_zero()));
          
        }
      })}));
        
      }
    });
  };
  
  
  
  /**
   * Same pattern as global_sum, but with the dictionary's mul and one, so an empty list folds to
   * one.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_product(final CSemiring d_silver_core_Semiring_a0) {
    return new Thunk<NodeFactory<? extends Object>>(new Thunk.Evaluable<NodeFactory<? extends Object>>() {
      public final NodeFactory<? extends Object> eval() {
        return (Pfoldr.factory.invokePartial(new int[] { 0, 1 }, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_mul()));
          
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_one()));
          
        }
      })}));
        
      }
    });
  };
  
  
  
  /**
   * Builds a function from an Applicative dictionary by composing PeitherT's factory with the
   * composition of the dictionary's pure and Pleft's factory, so an error value is wrapped with
   * left, then pure, then eitherT.
   */
  public static final Thunk<? extends NodeFactory<NEitherT>> global_throwError(final CApplicative d_silver_core_Applicative_a1) {
    return new Thunk<NodeFactory<NEitherT>>(new Thunk.Evaluable<NodeFactory<NEitherT>>() {
      public final NodeFactory<NEitherT> eval() {
        // Runs the compositions under OriginContext.GLOBAL_CONTEXT, since there is no node to take
        // a context from, and casts the result to a NodeFactory of NEitherT without a runtime
        // check.
        return (NodeFactory<NEitherT>)(Util.<NodeFactory<NEitherT>>uncheckedCast(Pcompose.invoke(OriginContext.GLOBAL_CONTEXT, PeitherT.factory, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Pcompose.invoke(OriginContext.GLOBAL_CONTEXT, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return (Util.uncheckedCast(d_silver_core_Applicative_a1.getMember_pure()));
          
        }
      }), Pleft.factory));
          
        }
      }))));
        
      }
    });
  };
  

}
