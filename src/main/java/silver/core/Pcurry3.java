/*
 * Turns a three-argument function value into a chain of three one-argument functions.
 * Pcurry3.invoke captures the function and returns the first stage. Each stage captures its own
 * argument array and returns the next stage. The third stage demands the captured function and
 * calls it once with all three arguments wrapped as lazy thunks. Factory is the static entry
 * point: it takes the function from its children and reports the polymorphic type, while each
 * stage reports its own type through getType.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function curry3
public final class Pcurry3 {
  
/**
 * Returns the first stage without evaluating c_f. The function is demanded only inside the last
 * stage, so a c_f that fails to evaluate fails there, after three applications, not here.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object c_f) {
  final DecoratedNode context = TopNode.singleton;
  // The try covers only building the first stage object. Exceptions thrown later from the nested
  // invoke calls happen after this method has returned, so they are not wrapped with this
  // function's name.
  try {
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
    public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] lambda_121780_args, final Object[] namedArgs) {
      return new NodeFactory<NodeFactory<? extends Object>>() {
      // Each call builds a new third stage that captures its own array. A partially applied stage
      // can therefore be applied again to different arguments without the results interfering.
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] lambda_121781_args, final Object[] namedArgs) {
        return new NodeFactory<Object>() {
        public final Object invoke(final OriginContext originCtx, final Object[] lambda_121782_args, final Object[] namedArgs) {
          // Example: with f(x, y, z) = x + y + z, applying curry3(f) to [1], then [2], then [3]
          // reaches this line and calls f with thunks over 1, 2 and 3, giving 6. Each thunk reads
          // index 0 of the array captured by its own stage, so extra elements are ignored. Named
          // arguments are passed to f as null.
          return ((NodeFactory) Util.demand(c_f)).invoke(originCtx, new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return Util.demandIndex(lambda_121780_args, 0);
          }
          }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return Util.demandIndex(lambda_121781_args, 0);
          }
          }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return Util.demandIndex(lambda_121782_args, 0);
          }
          })}, null);
        }
        // Override for toString
        public final String toString() {
          return "lambda at silver:core:Function.sv:9:78";
        }
        
        // Override for Type Rep Lookups
        public final TypeRep getType() {
          final VarTypeRep freshTypeVar_1491 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1492 = new VarTypeRep();
          // The last stage reports a one-argument function type, from the third argument's type to
          // the result type.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1493")), new BaseTypeRep("b1494"));
        }
        
      }
      ;
      }
      // Override for toString
      public final String toString() {
        return "lambda at silver:core:Function.sv:9:69";
      }
      
      // Override for Type Rep Lookups
      public final TypeRep getType() {
        final VarTypeRep freshTypeVar_1491 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1492 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1493 = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1492")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1493")), new BaseTypeRep("b1494")));
      }
      
    }
    ;
    }
    // Override for toString
    public final String toString() {
      return "lambda at silver:core:Function.sv:9:60";
    }
    
    // Override for Type Rep Lookups
    public final TypeRep getType() {
      final VarTypeRep freshTypeVar_1491 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1492 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1493 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1494 = new VarTypeRep();
      // The outermost stage's type nests three one-argument function types, one for each call
      // needed before f runs.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1491")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1492")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1493")), new BaseTypeRep("b1494"))));
    }
    
  }
  ;
  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function silver:core:curry3", t);
  }
}

/**
 * Shared instance for using curry3 as a value. Factory has no fields, so one instance serves every
 * caller.
 */
public final static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> factory = new Factory();

public final static class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> {
  public Factory() { super(); }
  public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only children[0] is read. An empty array throws ArrayIndexOutOfBoundsException, and any
    // named arguments are ignored.
    return Pcurry3.invoke(originCtx, children[0]);
  }
  // Override for toString
  public final String toString() {
    return "silver:core:curry3";
  }
  
  // Override for Type Rep Lookups
  public final AppTypeRep getType() {
    final VarTypeRep freshTypeVar_1491 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1492 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1493 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1494 = new VarTypeRep();
    // The same four fresh type variables appear on both sides of the outer arrow, so unification
    // ties f's three parameter types and result type to the three curried parameters and the final
    // result. The 3 in FunctionTypeRep gives f's arity.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), freshTypeVar_1491), freshTypeVar_1492), freshTypeVar_1493), freshTypeVar_1494)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1491), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1492), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1493), freshTypeVar_1494))));
  }
  
}

}
