/*
 * Registers the driver module's attribute machinery with the runtime: it allocates integer slots
 * for locals and for synthesized attributes on CmdArgs, names those slots, and installs the lazy
 * definitions that compute them. Class initialization assigns the slot constants from shared
 * counters. After that, initAllStatics, init and postInit run as three phases, each guarded by its
 * own flag and each calling the dependency modules' matching phase in one fixed order. Within
 * init, setupInheritedAttributes must come before initProductionAttributeDefinitions, because the
 * second fills collection attributes that the first creates. postInit ends by registering where
 * the thirteen CmdArgs attributes occur.
 */
package silver.compiler.driver;

import silver.compiler.driver.util.PgrammarToPath;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semiring_Integer;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.Pfilter;
import silver.core.Phead;
import silver.core.Pimplode;
import silver.core.PindexOf;
import silver.core.PremoveAll;
import silver.core.Psubstring;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PflagSpec;
import silver.util.cmdargs.PflagSpecsToHelpText;
import silver.util.cmdargs.PinterpretCmdArgs;

/**
 * Static declarations for constants such as productions, functions,
 * nonterminals, and attributes found in this file.
 * 
 */
public class Init {
   /**
    * Each flag guards one phase. It is set to true before that phase calls anything else and is
    * never cleared in this class. A second call, including one that comes back here through the
    * dependency chain, therefore returns at once without redoing any work.
    */
   private static boolean preInit = false;
   private static boolean init = false;
   private static boolean postInit = false;

   /**
    * Walks the dependency modules' Init classes in the same fixed order that init and postInit
    * use. Java initializes a class, running its static initializers, the first time one of its
    * static methods runs, so this chain also fixes the order in which those classes are
    * initialized. The last call targets this class itself and returns immediately, because preInit
    * is already true by then.
    */
   public static void initAllStatics() {
      if(preInit) {
         return;
      }
      // The flag is set before the calls below, not after them. That is what stops a cycle: any
      // path that leads back into this method while the chain is still running sees true and
      // returns.
      preInit = true;
      silver.langutil.reflect.Init.initAllStatics();
      silver.reflect.util.Init.initAllStatics();
      silver.langutil.Init.initAllStatics();
      silver.core.Init.initAllStatics();
      silver.reflect.nativeserialize.Init.initAllStatics();
      silver.reflect.Init.initAllStatics();
      silver.compiler.driver.util.Init.initAllStatics();
      silver.util.cmdargs.Init.initAllStatics();
      silver.compiler.definition.env.Init.initAllStatics();
      silver.compiler.definition.core.Init.initAllStatics();
      silver.compiler.driver.Init.initAllStatics();
   }

   /**
    * Runs in three steps whose order matters. First, setupInheritedAttributes records slot names
    * and creates the CollectionAttribute objects for the parseArgs locals flags and errors. Next
    * come the dependency modules' init calls. Last, initProductionAttributeDefinitions calls
    * setBase and addPiece on those same objects, so it depends on them already being in place.
    */
   public static void init() {
      if(init) {
         return;
      }
      init = true;
      setupInheritedAttributes();
      silver.langutil.reflect.Init.init();
      silver.reflect.util.Init.init();
      silver.langutil.Init.init();
      silver.core.Init.init();
      silver.reflect.nativeserialize.Init.init();
      silver.reflect.Init.init();
      silver.compiler.driver.util.Init.init();
      silver.util.cmdargs.Init.init();
      silver.compiler.definition.env.Init.init();
      silver.compiler.definition.core.Init.init();
      silver.compiler.driver.Init.init();
      // Runs after silver.compiler.driver.util has had its init call. Each postOps addPiece inside
      // is preceded by a null check that creates the CApostOps holder if it is missing, so the
      // pieces land in one shared holder whichever module created it.
      initProductionAttributeDefinitions();
   }

   /**
    * Third phase. Every dependency finishes its postInit first, in the shared order, and only then
    * are this module's attribute occurrences registered with RTTIManager. Each registerOccurs call
    * pairs the nonterminal's full name with an attribute's full name and the slot index allocated
    * at class initialization. The boolean argument is false in all thirteen calls.
    */
   public static void postInit() {
      if(postInit) {
         return;
      }
      postInit = true;
      silver.langutil.reflect.Init.postInit();
      silver.reflect.util.Init.postInit();
      silver.langutil.Init.postInit();
      silver.core.Init.postInit();
      silver.reflect.nativeserialize.Init.postInit();
      silver.reflect.Init.postInit();
      silver.compiler.driver.util.Init.postInit();
      silver.util.cmdargs.Init.postInit();
      silver.compiler.definition.env.Init.postInit();
      silver.compiler.definition.core.Init.postInit();
      silver.compiler.driver.Init.postInit();
      // The index passed here is the same static constant used in setupInheritedAttributes and
      // initProductionAttributeDefinitions. All three places therefore agree on which numeric slot
      // belongs to which attribute.
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:genLocation", false, silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:doClean", false, silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:displayVersion", false, silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:warnError", false, silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:forceOrigins", false, silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noOrigins", false, silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noRedex", false, silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:tracingOrigins", false, silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:searchPath", false, silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:outName", false, silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:buildGrammars", false, silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:silverHomeOption", false, silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
      common.RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noBindingChecking", false, silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs);
   }

   /**
    * Despite the method's name, most of its work is bookkeeping. It writes a full name into
    * occurs_local or occurs_syn at each slot this class allocated, pairing every numeric slot with
    * its name. It also creates the two CollectionAttribute objects for the parseArgs locals flags
    * and errors, plus an inherited-attribute array for the cmdArgs local. No attribute value is
    * computed here.
    */
   private static void setupInheritedAttributes() {
      // The stored string joins the production name, the word local, and the qualified name of the
      // local. The array index is the constant allocated for that local at class initialization,
      // so a new local needs its own constant before it can be named here.
      PcmdLineRun.occurs_local[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] = "silver:compiler:driver:cmdLineRun:local:silver:compiler:driver:BuildProcess_sv:18:8:unit";
      // eatGrammars has three locals, it, directDeps and newDeps, at slots 0, 1 and 2 in the
      // declaration order of their constants. newDeps reads directDeps and directDeps reads it.
      // Because all three are lazy, the slot order does not decide the order in which they are
      // evaluated.
      PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:165:8:it";
      PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:166:8:directDeps";
      PeatGrammars.occurs_local[silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars] = "silver:compiler:driver:eatGrammars:local:silver:compiler:driver:BuildProcess_sv:168:8:newDeps";
      // Names the thirteen synthesized attributes that this module adds to CmdArgs in the CmdArgs
      // nonterminal's occurs_syn table. Their indices come from the cmdargs module's shared
      // counter, so they sit after any slots already allocated from that counter.
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:genLocation";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:doClean";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:displayVersion";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:warnError";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:forceOrigins";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noOrigins";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noRedex";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:tracingOrigins";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:searchPath";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:outName";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:buildGrammars";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:silverHomeOption";
      silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noBindingChecking";
      PparseArgs.occurs_local[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:flags";
      // Builds the collection attribute that holds the flag specifications. Its eval evaluates the
      // base first and then appends each contributed piece in the order addPiece was called. With
      // the empty base and the one twelve-element piece added in this class, flags evaluates to
      // those twelve specs in their written order. Without a base it throws
      // MissingDefinitionException rather than returning a partial list.
      PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs] = new common.CollectionAttribute() {
        /**
         * Concatenates the base definition with every contributed piece.
         */
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          common.Lazy base = getBase();
          // Only the base decides whether a value exists at all: when there is no base, the pieces
          // are never evaluated.
          if (base != null) {
            common.ConsCell result = (common.ConsCell) base.eval(context);
            // The piece count is read on each pass, and each piece's list is appended onto the
            // running result, so pieces keep their insertion order. For example, base [a] with
            // pieces [b] then [c] gives [a, b, c].
            for (int i = 0; i < getPieces().size(); i++) {
              result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
            }
            return result;
          }
          // Reached when there is no base. initProductionAttributeDefinitions supplies an
          // empty-list base, so this only fires if flags is demanded before that phase has run.
          throw new common.exceptions.MissingDefinitionException("Production attribute 'flags' in 'silver:compiler:driver:parseArgs' has no base definition");
        }
      };
      // usage is a plain local with no collection behaviour. Its value is installed later, so only
      // its name is recorded here.
      PparseArgs.occurs_local[silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:162:8:usage";
      // Gives the cmdArgs local an array with one Lazy slot per inherited attribute of CmdArgs,
      // sized from NCmdArgs.num_inh_attrs. Nothing in this class fills any of these slots.
      PparseArgs.localInheritedAttributes[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = new common.Lazy[NCmdArgs.num_inh_attrs];
      PparseArgs.occurs_local[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:Command_sv:167:8:cmdArgs";
      // The local is marked decorable because the errors definitions read cmdError, outName,
      // genLocation, silverHomeOption, noOrigins and forceOrigins from it through
      // context.localDecorated.
      PparseArgs.localDecorable[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = true;
      PparseArgs.occurs_local[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] = "silver:compiler:driver:parseArgs:local:silver:compiler:driver:errors";
      // The same concatenating collection as flags, used for parseArgs error messages. Its base,
      // set later, yields at most one message, taken from cmdError. The piece added in this class
      // yields at most one more, about repeated or conflicting options. The result is the base
      // list followed by the pieces in insertion order, and a missing base throws
      // MissingDefinitionException naming errors.
      PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs] = new common.CollectionAttribute() {
        /**
         * Concatenates the base definition with every contributed piece.
         */
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          common.Lazy base = getBase();
          if (base != null) {
            common.ConsCell result = (common.ConsCell) base.eval(context);
            for (int i = 0; i < getPieces().size(); i++) {
              result = common.AppendCell.append(result, (common.ConsCell) ((common.Lazy) getPieces().get(i)).eval(context));
            }
            return result;
          }
          throw new common.exceptions.MissingDefinitionException("Production attribute 'errors' in 'silver:compiler:driver:parseArgs' has no base definition");
        }
      };
      // compileInterface and compileGrammar each have a single gramPath local at slot 0 of their
      // own tables. The two slots are independent even though the locals share a name, because
      // each production has its own counter.
      PcompileInterface.occurs_local[silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] = "silver:compiler:driver:compileInterface:local:silver:compiler:driver:CompileInterface_sv:15:8:gramPath";
      // extractSilverCodeBlocks has four locals. allCodeBlocks at slot 0 holds every extracted
      // block. goodCode, importsCode and warnCode at slots 1 to 3 each filter that list by info
      // string, so all three depend on slot 0.
      PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:48:8:allCodeBlocks";
      PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:55:8:goodCode";
      PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:63:8:importsCode";
      PextractSilverCodeBlocks.occurs_local[silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = "silver:compiler:driver:extractSilverCodeBlocks:local:silver:compiler:driver:CompileLiterateFile_sv_md:71:8:warnCode";
      PcompileGrammar.occurs_local[silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] = "silver:compiler:driver:compileGrammar:local:silver:compiler:driver:CompileGrammar_sv:15:8:gramPath";
      // findGrammarInLocation keeps idx at slot 0 and nextGram at slot 1; nextGram reads idx
      // twice.
      PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation] = "silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:122:8:idx";
      PfindGrammarInLocation.occurs_local[silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] = "silver:compiler:driver:findGrammarInLocation:local:silver:compiler:driver:CompileGrammar_sv:125:8:nextGram";
   }

   /**
    * Installs the definitions that compute every local and attribute value named during setup, and
    * registers this module's nonterminal and productions with RTTIManager. Each production's own
    * initProductionAttributeDefinitions runs before its registerProduction call. The sections run
    * in this order: the cmdLineRun and eatGrammars locals; RunError and runError; three postOps
    * pieces on Compilation; defaults for the thirteen CmdArgs attributes on endCmdArgs; the flag
    * productions; then the locals of parseArgs, compileInterface, extractSilverCodeBlocks,
    * compileGrammar and findGrammarInLocation. Every value is a Lazy, so nothing is computed until
    * a decorated node demands it.
    */
   private static void initProductionAttributeDefinitions() {
      // unit calls cmdLineRunInitial with the production's first two children, passed as lazy
      // references through childAsIsLazy. Neither child is evaluated until cmdLineRunInitial needs
      // it.
      PcmdLineRun.localAttributes[silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PcmdLineRunInitial.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
         }
         // Reports where this definition appears in its grammar source, as a Ploc. The fields are
         // the file path, the start line and column, the end line and column, and then the start
         // and end character offsets. Every definition below follows the same pattern.
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/BuildProcess.sv"), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(442), java.lang.Integer.valueOf(475));
         }
      };
      // it is the head of child 4 of eatGrammars, cast to a string with an unchecked cast. Because
      // the value is lazy, head is applied only when it, directDeps or newDeps is actually
      // demanded.
      PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.Util.<common.StringCatter>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(4)));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/BuildProcess.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(49), java.lang.Integer.valueOf(6317), java.lang.Integer.valueOf(6331));
         }
      };
      // Treats child 0 as a function value (a NodeFactory) and applies it to it, which is passed
      // lazily through localAsIsLazy. The list it returns becomes directDeps. No named arguments
      // are supplied, hence the null.
      PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory<common.ConsCell>)context.childAsIs(0)).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars)}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/BuildProcess.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(6368), java.lang.Integer.valueOf(6381));
         }
      };
      // Calls removeAll with string equality from Isilver_core_Eq_String, passing child 2 first
      // and directDeps second. Two names match only when their characters are equal.
      PeatGrammars.localAttributes[silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PremoveAll.invoke(originCtx, new Isilver_core_Eq_String(), context.childAsIsLazy(2), context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/BuildProcess.sv"), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(6416), java.lang.Integer.valueOf(6444));
         }
      };
      // The RunError nonterminal is registered before its runError production. runError's own
      // definitions are installed before that production is registered, which is the same order
      // used for every production below.
      common.RTTIManager.registerNonterminal(NRunError.nonterminalton);
      PrunError.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PrunError.prodleton);
      // The postOps collection attribute on Compilation is shared with
      // silver.compiler.driver.util. This check creates the CApostOps holder only when none exists
      // yet, so the piece added next always has a holder. The check repeats before each of the
      // three pieces, which are added in this order: parsing errors, binding errors, interface
      // touching.
      if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
        silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
      }
      ((common.CollectionAttribute)silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            // Contributes a one-element list holding a printAllParsingErrors action over the
            // Compilation's allGrammars. allGrammars is read through contextSynthesizedLazy, so
            // the grammar list is not computed until the action needs it.
            return new common.ConsCell(new PprintAllParsingErrors(false, context.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation)), common.ConsCell.nil);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/DriverAction.sv"), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(600), java.lang.Integer.valueOf(640));
         }
      });
      if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
        silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
      }
      ((common.CollectionAttribute)silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
         // Reads the config inherited attribute of the Compilation, a decorated CmdArgs, and
         // checks its noBindingChecking value. When it is true, the piece is the empty list and no
         // binding-error action is queued. Otherwise the piece is a one-element list with
         // printAllBindingErrors over allGrammars. Since the endCmdArgs default is false, binding
         // errors are queued unless some other CmdArgs production supplies true.
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((java.lang.Boolean)((common.DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation)).synthesized(silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new PprintAllBindingErrors(false, context.contextSynthesizedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation)), common.ConsCell.nil);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/DriverAction.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(659), java.lang.Integer.valueOf(748));
         }
      });
      if (silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] == null) {
        silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation] = new silver.compiler.driver.util.CApostOps(silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation);
      }
      ((common.CollectionAttribute)silver.compiler.driver.util.Pcompilation.synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_postOps__ON__silver_compiler_driver_util_Compilation]).addPiece(new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            // Queues a touchIfaces action built from two lazy inputs. The first is the grammarList
            // synthesized on child 1 after decoration. The second is the silverGen annotation of
            // child 3, read inside a Thunk so that child 3 is only examined when touchIfaces uses
            // it.
            return new common.ConsCell(new PtouchIfaces(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
  	                public final Object eval() {
    	                return ((silver.compiler.driver.util.AsilverGen)context.childAsIs(3)).getAnno_silver_compiler_driver_util_silverGen();
  	                }
                })), common.ConsCell.nil);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/DriverAction.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(768), java.lang.Integer.valueOf(812));
         }
      });
      // Each helper production installs its own attribute definitions before it is registered, so
      // registration here always follows definition.
      PtouchIfaces.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PtouchIfaces.prodleton);
      PprintAllBindingErrors.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PprintAllBindingErrors.prodleton);
      PprintAllBindingErrorsHelp.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PprintAllBindingErrorsHelp.prodleton);
      PprintAllParsingErrors.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PprintAllParsingErrors.prodleton);
      // These thirteen definitions give endCmdArgs its default answers: false for each of the
      // eight boolean switches, the empty list for outName, searchPath, genLocation and
      // silverHomeOption, and child 0 unchanged for buildGrammars. None of them reads any flag, so
      // a CmdArgs that is just endCmdArgs reports every switch off and no option values.
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(920), java.lang.Integer.valueOf(925));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(950), java.lang.Integer.valueOf(955));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(975), java.lang.Integer.valueOf(980));
         }
      };
      // outName defaults to nil. The errors check later counts its length, and a length of 0 does
      // not exceed 1, so no -o message is produced.
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(998), java.lang.Integer.valueOf(1000));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(1021), java.lang.Integer.valueOf(1023));
         }
      };
      // genLocation, and silverHomeOption below, also default to the empty list. Like outName,
      // both are counted by the errors check, which only reports when a list has more than one
      // entry.
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(1045), java.lang.Integer.valueOf(1047));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(1074), java.lang.Integer.valueOf(1076));
         }
      };
      // buildGrammars is the one default that is not a constant: it returns endCmdArgs's child 0
      // through childAsIs.
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return context.childAsIs(0);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(1100), java.lang.Integer.valueOf(1101));
         }
      };
      // noBindingChecking defaults to false. The postOps piece above reads it to decide whether
      // binding errors are printed.
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(1129), java.lang.Integer.valueOf(1134));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(1157), java.lang.Integer.valueOf(1162));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(1182), java.lang.Integer.valueOf(1187));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(1205), java.lang.Integer.valueOf(1210));
         }
      };
      silver.util.cmdargs.PendCmdArgs.synthesizedAttributes[silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return false;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(1235), java.lang.Integer.valueOf(1240));
         }
      };
      // All twelve flag productions are set up and registered before the flags list that refers to
      // their factories is defined below. The list only stores the factories, so nothing here
      // constructs a flag node.
      PversionFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PversionFlag.prodleton);
      PcleanFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PcleanFlag.prodleton);
      PwarnErrorFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PwarnErrorFlag.prodleton);
      PforceOriginsFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PforceOriginsFlag.prodleton);
      PnoOriginsFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PnoOriginsFlag.prodleton);
      PtracingOriginsFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PtracingOriginsFlag.prodleton);
      PnoRedexFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PnoRedexFlag.prodleton);
      PoutFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PoutFlag.prodleton);
      PincludeFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PincludeFlag.prodleton);
      PgenFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PgenFlag.prodleton);
      PhomeFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PhomeFlag.prodleton);
      PnobindingFlag.initProductionAttributeDefinitions();
      common.RTTIManager.registerProduction(PnobindingFlag.prodleton);
      ((common.CollectionAttribute)PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).setBase(new common.Lazy() {
         // The base of flags is the empty list, so the collection's value is just the concatenated
         // pieces. Without this base, flags would throw MissingDefinitionException, and so would
         // usage and cmdArgs, which read it.
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2874), java.lang.Integer.valueOf(2876));
         }
      });
      ((common.CollectionAttribute)PparseArgs.localAttributes[silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
         // The single piece lists twelve flag specifications in help-text order. Each PflagSpec
         // pairs a wrapped production factory with a description, the flag text and an optional
         // parameter name. The first four, for -I, -o, -G and --silver-home, wrap their factory in
         // Poption; the remaining eight use Pflag. Only -I, -o and -G carry a parameter name
         // through Pjust; the rest pass Pnothing. Reordering this list changes the order of both
         // the help text and the specs handed to interpretCmdArgs.
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Poption(false, PincludeFlag.factory), new common.StringCatter("path to grammars (GRAMMAR_PATH)"), new common.StringCatter("-I"), new silver.core.Pjust(false, new common.StringCatter("<path>"))), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Poption(false, PoutFlag.factory), new common.StringCatter("name of binary file"), new common.StringCatter("-o"), new silver.core.Pjust(false, new common.StringCatter("< file>"))), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Poption(false, PgenFlag.factory), new common.StringCatter("location to store generate files (SILVER_GEN)"), new common.StringCatter("-G"), new silver.core.Pjust(false, new common.StringCatter("<path>"))), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Poption(false, PhomeFlag.factory), new common.StringCatter("set the location of the silver repo (SILVER_HOME)"), new common.StringCatter("--silver-home"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PversionFlag.factory), new common.StringCatter("display version"), new common.StringCatter("--version"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PcleanFlag.factory), new common.StringCatter("overwrite interface files"), new common.StringCatter("--clean"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PnobindingFlag.factory), new common.StringCatter(""), new common.StringCatter("--dont-analyze"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PwarnErrorFlag.factory), new common.StringCatter("treat warnings as errors"), new common.StringCatter("--warn-error"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PnoOriginsFlag.factory), new common.StringCatter("treat all nonterminals as un`tracked`"), new common.StringCatter("--no-origins"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PforceOriginsFlag.factory), new common.StringCatter("treat all nonterminals as tracked"), new common.StringCatter("--force-origins"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PnoRedexFlag.factory), new common.StringCatter("do not collect redex information"), new common.StringCatter("--no-redex"), new silver.core.Pnothing(false)), new common.ConsCell(new PflagSpec(false, new silver.util.cmdargs.Pflag(false, PtracingOriginsFlag.factory), new common.StringCatter("attach source locations as origin notes to trace control flow"), new common.StringCatter("--tracing-origins"), new silver.core.Pnothing(false)), common.ConsCell.nil))))))))))));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(124), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(160), java.lang.Integer.valueOf(5), java.lang.Integer.valueOf(3129), java.lang.Integer.valueOf(4876));
         }
      });
      // usage joins a fixed header with the help text that flagSpecsToHelpText produces from
      // flags. The help text sits inside a Thunk, so flags is demanded only when append evaluates
      // that argument.
      PparseArgs.localAttributes[silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            // The header ends with the "Flag options:" line and a newline, so the generated help
            // text begins on a line of its own.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Usage: silver [options] [grammar:to:build ...]\n\nFlag options:\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
  	            return PflagSpecsToHelpText.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs));
  	          }
  	        })}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(4912), java.lang.Integer.valueOf(5014));
         }
      };
      // cmdArgs passes the full flags list and child 0 of parseArgs to interpretCmdArgs, both
      // lazily. The resulting CmdArgs is the local that the errors definitions decorate and query.
      PparseArgs.localAttributes[silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PinterpretCmdArgs.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs), context.childAsIsLazy(0));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(167), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(167), java.lang.Integer.valueOf(58), java.lang.Integer.valueOf(5076), java.lang.Integer.valueOf(5105));
         }
      };
      ((common.CollectionAttribute)PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).setBase(new common.Lazy() {
         // The base of errors forwards a failure reported by interpretCmdArgs. When cmdError on
         // the decorated cmdArgs is a just value, the base is a one-element list holding its
         // contents, read through fromJust inside a Thunk. When cmdError is nothing, the base is
         // empty. isJust is checked first, so fromJust is only demanded on a just value.
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((java.lang.Boolean)((NMaybe)context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return ((NMaybe)context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver.util.cmdargs.Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
  	            }
              }), common.ConsCell.nil) : common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(170), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(170), java.lang.Integer.valueOf(79), java.lang.Integer.valueOf(5173), java.lang.Integer.valueOf(5240));
         }
      });
      ((common.CollectionAttribute)PparseArgs.localAttributes[silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs]).addPiece(new common.Lazy() {
         // The piece checks four conditions in a fixed order and reports only the first that
         // holds: more than one -o value, more than one -G value, more than one --silver-home
         // value, and finally both noOrigins and forceOrigins true. For example, if outName held a
         // and b, its length 2 exceeds 1, so the message is "Multiple options given for -o flag: a
         // b" and the later checks are never evaluated. If no condition holds, the piece is empty.
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            // Counts with the Length instance for lists and compares with the Ord instance for
            // integers, calling both through their member functions with the list wrapped in a
            // Thunk. A list with one entry has length 1, which is not greater than 1, so a single
            // value is accepted.
            return ((java.lang.Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
    	              return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
    	            }
  	                })}, null);
  	            }
              }), java.lang.Integer.valueOf(1)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                // Builds the message by appending the values joined with implode using one
  	                // space. If the list holds the same text twice, both copies appear.
  	                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Multiple options given for -o flag: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
    	                return Pimplode.invoke(originCtx, new common.StringCatter(" "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
      	                  return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs);
      	                }
    	                  }));
    	              }
                    })}, null);
  	            }
              }), common.ConsCell.nil) : ((java.lang.Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
    	              return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
    	            }
  	                })}, null);
  	            }
              }), java.lang.Integer.valueOf(1)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Multiple options given for -G flag: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
    	                return Pimplode.invoke(originCtx, new common.StringCatter(" "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
      	                  return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
      	                }
                        }));
    	              }
                    })}, null);
  	            }
              }), common.ConsCell.nil) : ((java.lang.Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
    	              return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
    	            }
  	                })}, null);
  	            }
              }), java.lang.Integer.valueOf(1)}, null)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Multiple options given for --silver-home flag: "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
    	                return Pimplode.invoke(originCtx, new common.StringCatter(" "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
      	                  return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
      	                }
                        }));
    	              }
                    })}, null);
  	            }
              }), common.ConsCell.nil) : ((java.lang.Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);
  	            }
              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return context.localDecorated(silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs).synthesized(silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs);
  	            }
              })}, null)).booleanValue() ? new common.ConsCell(new common.StringCatter("Can't specify --no-origins and --force-origins"), common.ConsCell.nil) : common.ConsCell.nil;
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/Command.sv"), java.lang.Integer.valueOf(173), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(177), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(5262), java.lang.Integer.valueOf(5768));
         }
      });
      // gramPath applies grammarToPath to child 0 of compileInterface. compileGrammar does the
      // same with its child 2 below, so the grammar name sits at different child positions in the
      // two productions.
      PcompileInterface.localAttributes[silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PgrammarToPath.invoke(originCtx, context.childAsIsLazy(0));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileInterface.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(452), java.lang.Integer.valueOf(478));
         }
      };
      // allCodeBlocks passes children 0 and 1 of extractSilverCodeBlocks to extractCodeBlocks.
      // Going by the type descriptions of the lambdas below, each element pairs an info string
      // with a pair of a Location and the block's text. The three filtered locals all select from
      // this one list.
      PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PextractCodeBlocks.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(48), java.lang.Integer.valueOf(87), java.lang.Integer.valueOf(509), java.lang.Integer.valueOf(542));
         }
      };
      PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory<common.ConsCell>)new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new common.NodeFactory<common.StringCatter>() {
              // Inside the mapping function, args[0] is the pair. The location is reached as fst
              // of snd, and the text as snd of snd.
              public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("#line "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                          return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                  // The line comes from the line attribute of the
                                                  // block's Location. The add below offsets it by
                                                  // exactly 1 before toString turns it into decimal
                                                  // text.
                                                  return ((NLocation)common.Util.<NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
                                              }
                                          }), java.lang.Integer.valueOf(1)}, null);
                                      }
                                  })}, null);
                              }
                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                          // The block's text is appended unchanged after the
                                          // newline, with no newline added after it.
                                          return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.<silver.core.Asnd>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
                                      }
                                  })}, null);
                              }
                          })}, null);
                      }
                  })}, null);
              }

              // getType and toString give the runtime a type representation and a display name for
              // the lambda. The type is a one-argument function, with no named parameters, from
              // Pair<String, Pair<Location, String>> to String.
              public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("String"));
              }
              public final String toString() {
                  return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:56:8";
              }
            }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                  // The filter predicate compares only the info string, the pair's first
                  // component, with "silver" using string equality. A block tagged Silver, or
                  // silver with a trailing space, matches none of the three filters, so it appears
                  // in neither goodCode, importsCode nor warnCode.
                  return Pfilter.invoke(originCtx, new common.NodeFactory<java.lang.Boolean>() {
                      public final java.lang.Boolean invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return (java.lang.Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                          }), new common.StringCatter("silver")}, null);
                      }

                      public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("Boolean"));
                      }
                      public final String toString() {
                          return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:57:15";
                      }
                  }, context.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
              }
            })}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(89), java.lang.Integer.valueOf(587), java.lang.Integer.valueOf(777));
         }
      };
      // importsCode builds the same directive-plus-text strings as goodCode, but selects blocks
      // whose info string is exactly "silver imports". No block can be in both lists, because the
      // two filters test for different exact strings.
      PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory<common.ConsCell>)new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new common.NodeFactory<common.StringCatter>() {
              public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("#line "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                          return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                  return ((NLocation)common.Util.<NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
                                              }
                                          }), java.lang.Integer.valueOf(1)}, null);
                                      }
                                  })}, null);
                              }
                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                          return common.Util.uncheckedCast(((silver.core.Asnd)common.Util.<silver.core.Asnd>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
                                      }
                                  })}, null);
                              }
                          })}, null);
                      }
                  })}, null);
              }

              public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("String"));
              }
              public final String toString() {
                  return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:64:8";
              }
            }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                  return Pfilter.invoke(originCtx, new common.NodeFactory<java.lang.Boolean>() {
                      public final java.lang.Boolean invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return (java.lang.Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                          }), new common.StringCatter("silver imports")}, null);
                      }

                      public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("Boolean"));
                      }
                      public final String toString() {
                          return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:65:15";
                      }
                  }, context.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
              }
            })}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(65), java.lang.Integer.valueOf(97), java.lang.Integer.valueOf(825), java.lang.Integer.valueOf(1023));
         }
      };
      PextractSilverCodeBlocks.localAttributes[silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory<common.ConsCell>)new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[]{new common.NodeFactory<common.StringCatter>() {
              public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("#line "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                          return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                  return ((NLocation)common.Util.<NLocation>uncheckedCast(((silver.core.Afst)common.Util.<silver.core.Afst>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
                                              }
                                          }), java.lang.Integer.valueOf(1)}, null);
                                      }
                                  })}, null);
                              }
                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  // The warning text replaces the code entirely, so only the
                                  // block's position, not its content, appears in warnCode.
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\n"), new common.StringCatter("#warn Code block with no info string; this won't be compiled")}, null);
                              }
                          })}, null);
                      }
                  })}, null);
              }

              public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("String"));
              }
              public final String toString() {
                  return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:72:8";
              }
            }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                  return Pfilter.invoke(originCtx, new common.NodeFactory<java.lang.Boolean>() {
                      public final java.lang.Boolean invoke(common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return (java.lang.Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                  return common.Util.uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                              }
                          }), new common.StringCatter("")}, null);
                      }

                      public final common.TypeRep getType() {
                          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")))), new common.BaseTypeRep("Boolean"));
                      }
                      public final String toString() {
                          return "lambda at silver:compiler:driver:CompileLiterateFile.sv.md:74:15";
                      }
                  }, context.localAsIsLazy(silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks));
              }
            })}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileLiterateFile.sv.md"), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(83), java.lang.Integer.valueOf(1068), java.lang.Integer.valueOf(1350));
         }
      };
      // compileGrammar's gramPath converts child 2, not child 0, with grammarToPath.
      PcompileGrammar.localAttributes[silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PgrammarToPath.invoke(originCtx, context.childAsIsLazy(2));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileGrammar.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(332), java.lang.Integer.valueOf(358));
         }
      };
      // idx is the position of the first "/" in child 0, found with indexOf; for "foo/bar/baz" it
      // is 3.
      PfindGrammarInLocation.localAttributes[silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return PindexOf.invoke(originCtx, new common.StringCatter("/"), context.childAsIsLazy(0));
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileGrammar.sv"), java.lang.Integer.valueOf(122), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(122), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(4546), java.lang.Integer.valueOf(4564));
         }
      };
      // nextGram rebuilds child 0 with its first slash turned into a dot: the text before idx,
      // then ".", then the text from idx + 1 to the end. Tracing "foo/bar/baz" with idx 3 gives
      // "foo" + "." + "bar/baz", which is "foo.bar/baz". Later slashes are left as they are.
      PfindGrammarInLocation.localAttributes[silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return Psubstring.invoke(originCtx, java.lang.Integer.valueOf(0), context.localAsIsLazy(silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation), context.childAsIsLazy(0));
  	            }
              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
  	                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
    	                return Psubstring.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
      	                  // Adding 1 to idx skips the slash itself, so it does not appear in the
      	                  // second half.
      	                  return new Isilver_core_Semiring_Integer().getMember_add().invoke(originCtx, new Object[]{context.localAsIsLazy(silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation), java.lang.Integer.valueOf(1)}, null);
      	              }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
      	                  // The end bound is the full length of child 0, measured with the String
      	                  // Length instance, so the second substring runs to the last character.
      	                  return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[]{context.childAsIsLazy(0)}, null);
      	              }
      	            }), context.childAsIsLazy(0));
    	              }
                    })}, null);
  	            }
              })}, null);
         }
         @Override
         public final NLocation getSourceLocation() {
           return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/driver/CompileGrammar.sv"), java.lang.Integer.valueOf(125), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(125), java.lang.Integer.valueOf(101), java.lang.Integer.valueOf(4632), java.lang.Integer.valueOf(4704));
         }
      };
   }

   /**
    * Per-production counters for local slots. Each starts at 0 and is advanced by the slot
    * constants below. Java runs static initializers in textual order, so these must stay above
    * those constants. If they were moved below, the constants would still start from the default
    * 0, but the counter would then be reset to 0. After class initialization each counter equals
    * the number of locals its production has here, for example 3 for eatGrammars and 4 for
    * parseArgs.
    */
   public static int count_local__ON__silver_compiler_driver_cmdLineRun = 0;
   public static int count_local__ON__silver_compiler_driver_eatGrammars = 0;
   /**
    * RunError's inherited and synthesized attribute counters start at 0 and are not advanced
    * anywhere in this class.
    */
   public static int count_inh__ON__RunError = 0;
   public static int count_syn__ON__RunError = 0;
   public static int count_local__ON__silver_compiler_driver_runError = 0;
   public static int count_local__ON__silver_compiler_driver_touchIfaces = 0;
   public static int count_local__ON__silver_compiler_driver_printAllBindingErrors = 0;
   public static int count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp = 0;
   public static int count_local__ON__silver_compiler_driver_printAllParsingErrors = 0;
   public static int count_local__ON__silver_compiler_driver_versionFlag = 0;
   public static int count_local__ON__silver_compiler_driver_cleanFlag = 0;
   public static int count_local__ON__silver_compiler_driver_warnErrorFlag = 0;
   public static int count_local__ON__silver_compiler_driver_forceOriginsFlag = 0;
   public static int count_local__ON__silver_compiler_driver_noOriginsFlag = 0;
   public static int count_local__ON__silver_compiler_driver_tracingOriginsFlag = 0;
   public static int count_local__ON__silver_compiler_driver_noRedexFlag = 0;
   public static int count_local__ON__silver_compiler_driver_outFlag = 0;
   public static int count_local__ON__silver_compiler_driver_includeFlag = 0;
   public static int count_local__ON__silver_compiler_driver_genFlag = 0;
   public static int count_local__ON__silver_compiler_driver_homeFlag = 0;
   public static int count_local__ON__silver_compiler_driver_nobindingFlag = 0;
   public static int count_local__ON__silver_compiler_driver_parseArgs = 0;
   public static int count_local__ON__silver_compiler_driver_determineDefaultSilverHome = 0;
   public static int count_local__ON__silver_compiler_driver_compileInterface = 0;
   public static int count_local__ON__silver_compiler_driver_transformFile = 0;
   public static int count_local__ON__silver_compiler_driver_extractSilverCodeBlocks = 0;
   public static int count_local__ON__silver_compiler_driver_extractCodeBlocks = 0;
   public static int count_local__ON__silver_compiler_driver_compileGrammar = 0;
   public static int count_local__ON__silver_compiler_driver_findGrammarInLocation = 0;
   /**
    * Each constant takes the counter's current value and then increments it. Locals of one
    * production therefore get consecutive slots from 0 in declaration order: cmdLineRun's unit
    * gets 0, and eatGrammars' it, directDeps and newDeps get 0, 1 and 2.
    */
   public static final int silver_compiler_driver_BuildProcess_sv_18_8_unit__ON__silver_compiler_driver_cmdLineRun = count_local__ON__silver_compiler_driver_cmdLineRun++;
   public static final int silver_compiler_driver_BuildProcess_sv_165_8_it__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;
   public static final int silver_compiler_driver_BuildProcess_sv_166_8_directDeps__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;
   public static final int silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars = count_local__ON__silver_compiler_driver_eatGrammars++;
   /**
    * These thirteen take their slots from silver.util.cmdargs.Init.count_syn__ON__CmdArgs, a
    * counter owned by another class. Reading that field makes Java initialize that class first. If
    * the counter stood at k when these initializers ran, genLocation gets k and noBindingChecking
    * gets k + 12, with the rest consecutive in declaration order.
    */
   public static final int silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_forceOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_noRedex__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_tracingOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_outName__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   public static final int silver_compiler_driver_noBindingChecking__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
   /**
    * parseArgs locals get flags 0, usage 1, cmdArgs 2 and errors 3, leaving its counter at 4.
    */
   public static final int silver_compiler_driver_flags__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;
   public static final int silver_compiler_driver_Command_sv_162_8_usage__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;
   public static final int silver_compiler_driver_Command_sv_167_8_cmdArgs__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;
   public static final int silver_compiler_driver_errors__ON__silver_compiler_driver_parseArgs = count_local__ON__silver_compiler_driver_parseArgs++;
   public static final int silver_compiler_driver_CompileInterface_sv_15_8_gramPath__ON__silver_compiler_driver_compileInterface = count_local__ON__silver_compiler_driver_compileInterface++;
   /**
    * extractSilverCodeBlocks locals get allCodeBlocks 0, goodCode 1, importsCode 2 and warnCode 3.
    */
   public static final int silver_compiler_driver_CompileLiterateFile_sv_md_48_8_allCodeBlocks__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;
   public static final int silver_compiler_driver_CompileLiterateFile_sv_md_55_8_goodCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;
   public static final int silver_compiler_driver_CompileLiterateFile_sv_md_63_8_importsCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;
   public static final int silver_compiler_driver_CompileLiterateFile_sv_md_71_8_warnCode__ON__silver_compiler_driver_extractSilverCodeBlocks = count_local__ON__silver_compiler_driver_extractSilverCodeBlocks++;
   public static final int silver_compiler_driver_CompileGrammar_sv_15_8_gramPath__ON__silver_compiler_driver_compileGrammar = count_local__ON__silver_compiler_driver_compileGrammar++;
   /**
    * findGrammarInLocation locals get idx 0 and nextGram 1.
    */
   public static final int silver_compiler_driver_CompileGrammar_sv_122_8_idx__ON__silver_compiler_driver_findGrammarInLocation = count_local__ON__silver_compiler_driver_findGrammarInLocation++;
   public static final int silver_compiler_driver_CompileGrammar_sv_125_8_nextGram__ON__silver_compiler_driver_findGrammarInLocation = count_local__ON__silver_compiler_driver_findGrammarInLocation++;
   /**
    * A class-level DecoratedNode named context, set to TopNode.singleton. Inside each eval method
    * above, the parameter of the same name shadows this field, so those bodies use the node they
    * are given.
    */
   final static common.DecoratedNode context = common.TopNode.singleton;
}
