// Build step (process-classes): gives each compiled class that implements a Kotlin FunctionN through a
// @Composable function type the erased bridge invoke(Object x N) that the Compose compiler leaves out for such
// classes (it writes only invoke(..., Composer, int)), so ComposableLambdaImpl and other FunctionN callers reach it.
import java.io.IOException;
import java.nio.file.*;
import java.util.stream.Stream;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class ComposableBridges {
    public static void main(String[] args) throws IOException {
        // This is a one-element array so the lambda below can increment it.
        int[] count = {0};
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                // Lambdas cannot throw checked exceptions, so IOException is wrapped.
                try { if (fix(p)) count[0]++; } catch (IOException e) { throw new RuntimeException(e); }
            });
        }
        System.out.println("composable bridges added to " + count[0] + " classes");
    }

    static boolean fix(Path path) throws IOException {
        ClassNode cls = new ClassNode();
        new ClassReader(Files.readAllBytes(path)).accept(cls, 0);
        int arity = -1;
        for (String i : cls.interfaces) {
            // The prefix "kotlin/jvm/functions/Function" is 29 characters, so the rest is the
            // arity: Function2 gives 2. A non-numeric suffix fails to parse and is skipped.
            if (i.startsWith("kotlin/jvm/functions/Function") && i.length() > 29) {
                try { arity = Integer.parseInt(i.substring(29)); } catch (NumberFormatException e) { }
            }
        }
        if (arity < 1) return false;
        String erased = "(" + "Ljava/lang/Object;".repeat(arity) + ")Ljava/lang/Object;";
        MethodNode target = null;
        for (MethodNode m : cls.methods) {
            if (!m.name.equals("invoke")) continue;
            // A class that already has the erased invoke is left untouched, which also makes a
            // second run over the same output add nothing.
            if (m.desc.equals(erased)) return false;
            Type[] params = Type.getArgumentTypes(m.desc);
            // The arity counts the Composer and int parameters too, so Function2 matches
            // invoke(Composer, int). A non-bridge candidate is never replaced by a later one.
            if ((m.access & Opcodes.ACC_STATIC) == 0 && params.length == arity && m.desc.contains("Landroidx/compose/runtime/Composer;")
                    && (target == null || (target.access & Opcodes.ACC_BRIDGE) != 0)) target = m;
        }
        if (target == null) return false;
        MethodVisitor mv = cls.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, "invoke", erased, null, null);
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        Type[] params = Type.getArgumentTypes(target.desc);
        for (int i = 0; i < arity; i++) {
            // Slot 0 holds this, and every erased parameter is an Object taking one slot, so
            // argument i sits in slot i + 1.
            mv.visitVarInsn(Opcodes.ALOAD, i + 1);
            unbox(mv, params[i]);
        }
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, cls.name, target.name, target.desc, false);
        Type ret = Type.getReturnType(target.desc);
        // Kotlin FunctionN callers expect an object back, so a void target answers with
        // Unit.INSTANCE.
        if (ret.getSort() == Type.VOID) mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
        else box(mv, ret);
        mv.visitInsn(Opcodes.ARETURN);
        // These are placeholders that COMPUTE_MAXS recomputes when the class is written.
        mv.visitMaxs(0, 0);
        mv.visitEnd();
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cls.accept(writer);
        Files.write(path, writer.toByteArray());
        return true;
    }

    static void unbox(MethodVisitor mv, Type t) {
        String[] box = boxed(t);
        // CHECKCAST takes a descriptor for array types and an internal name for object types.
        if (box == null) { mv.visitTypeInsn(Opcodes.CHECKCAST, t.getSort() == Type.ARRAY ? t.getDescriptor() : t.getInternalName()); return; }
        mv.visitTypeInsn(Opcodes.CHECKCAST, box[0]);
        mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, box[0], box[1], "()" + t.getDescriptor(), false);
    }

    static void box(MethodVisitor mv, Type t) {
        String[] box = boxed(t);
        if (box != null) mv.visitMethodInsn(Opcodes.INVOKESTATIC, box[0], "valueOf", "(" + t.getDescriptor() + ")L" + box[0] + ";", false);
    }

    static String[] boxed(Type t) {
        switch (t.getSort()) {
            case Type.INT: return new String[] {"java/lang/Integer", "intValue"};
            case Type.BOOLEAN: return new String[] {"java/lang/Boolean", "booleanValue"};
            case Type.LONG: return new String[] {"java/lang/Long", "longValue"};
            case Type.FLOAT: return new String[] {"java/lang/Float", "floatValue"};
            case Type.DOUBLE: return new String[] {"java/lang/Double", "doubleValue"};
            case Type.SHORT: return new String[] {"java/lang/Short", "shortValue"};
            case Type.BYTE: return new String[] {"java/lang/Byte", "byteValue"};
            case Type.CHAR: return new String[] {"java/lang/Character", "charValue"};
            default: return null;
        }
    }
}
