package io.github.manasmods.manascore.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.Permission;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.BooleanArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.DoubleArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_2168;
import net.minecraft.class_2186;
import net.minecraft.class_2300;

/**
 * Stand-in for ManasCore's CommandRegistry: turns annotated command classes into a Brigadier tree.
 * A class's @Command literal is followed by its sub-commands' literals; each @Execute method adds the
 * path made of its parameters in order (@LiteralArg words, @EntityArg/@DoubleArg/@BooleanArg
 * arguments; @SenderArg is the source). The needed level is the method's @Permission, else the
 * nearest class's. Trees go into the dispatcher of CommandRegistrationEvent.
 */
public class CommandRegistry {
    private static final List<Class<?>> COMMANDS = new ArrayList<>();
    private static CommandDispatcher<class_2168> dispatcher;

    /** Listens for the command registration (ManasCore.init). */
    public static void init() {
        CommandRegistrationEvent.EVENT.register(d -> {
            dispatcher = d;
            COMMANDS.forEach(CommandRegistry::register);
        });
    }

    public static void registerCommand(Class<?> command) {
        COMMANDS.add(command);
        if (dispatcher != null) register(command);
    }

    private static void register(Class<?> command) {
        Node root = new Node(command.getAnnotation(Command.class).value(), null);
        addClass(root, command, null);
        dispatcher.register((LiteralArgumentBuilder<class_2168>) root.build());
    }

    /** One word or argument of the tree, with the method run when the command ends here. */
    private static final class Node {
        final String name;
        final ArgumentType<?> type;
        final Map<String, Node> children = new LinkedHashMap<>();
        com.mojang.brigadier.Command<class_2168> command;
        int level;

        Node(String name, ArgumentType<?> type) {
            this.name = name;
            this.type = type;
        }

        Node child(String name, ArgumentType<?> type) {
            return children.computeIfAbsent((type == null ? "literal:" : "argument:") + name, k -> new Node(name, type));
        }

        ArgumentBuilder<class_2168, ?> build() {
            ArgumentBuilder<class_2168, ?> builder = type == null ? LiteralArgumentBuilder.<class_2168>literal(name) : RequiredArgumentBuilder.<class_2168, Object>argument(name, (ArgumentType<Object>) type);
            children.values().forEach(child -> builder.then(child.build()));
            if (command != null) {
                int needed = level;
                builder.executes(command).requires(source -> source.method_9259(needed));
            }
            return builder;
        }
    }

    private static void addClass(Node node, Class<?> type, Permission inherited) {
        Permission classPermission = type.getAnnotation(Permission.class) != null ? type.getAnnotation(Permission.class) : inherited;
        Object handler = null;
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(Execute.class)) continue;
            if (handler == null) handler = newInstance(type);
            Permission permission = method.getAnnotation(Permission.class) != null ? method.getAnnotation(Permission.class) : classPermission;
            addMethod(node, handler, method, permission);
        }
        for (Class<?> sub : type.getAnnotation(Command.class).subCommands()) {
            addClass(node.child(sub.getAnnotation(Command.class).value(), null), sub, classPermission);
        }
    }

    private static void addMethod(Node node, Object handler, Method method, Permission permission) {
        List<Function<CommandContext<class_2168>, Object>> args = new ArrayList<>();
        for (Parameter parameter : method.getParameters()) {
            if (parameter.isAnnotationPresent(SenderArg.class)) {
                args.add(CommandContext::getSource);
            } else if (parameter.getAnnotation(LiteralArg.class) instanceof LiteralArg literal) {
                node = node.child(literal.value(), null);
                args.add(context -> literal.value());
            } else if (parameter.getAnnotation(EntityArg.class) instanceof EntityArg entity) {
                node = node.child(entity.name(), switch (entity.value()) {
                    case ENTITY -> class_2186.method_9309();
                    case ENTITIES -> class_2186.method_9306();
                    case PLAYERS -> class_2186.method_9308();
                });
                args.add(context -> context.getArgument(entity.name(), class_2300.class));
            } else if (parameter.getAnnotation(DoubleArg.class) instanceof DoubleArg number) {
                node = node.child(number.value(), DoubleArgumentType.doubleArg(number.min(), number.max()));
                args.add(context -> context.getArgument(number.value(), Double.class));
            } else if (parameter.getAnnotation(BooleanArg.class) instanceof BooleanArg bool) {
                node = node.child(bool.value(), BoolArgumentType.bool());
                args.add(context -> context.getArgument(bool.value(), Boolean.class));
            } else {
                throw new IllegalArgumentException("Parameter without argument annotation: " + method);
            }
        }
        method.setAccessible(true);
        node.level = permission == null ? 0 : permission.permissionLevel().getLevel();
        node.command = context -> {
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++) values[i] = args.get(i).apply(context);
            Object result = invoke(method, handler, values);
            return result instanceof Boolean b ? (b ? 1 : 0) : result instanceof Integer i ? i : 1;
        };
    }

    private static Object invoke(Method method, Object handler, Object[] values) throws CommandSyntaxException {
        try {
            return method.invoke(handler, values);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof CommandSyntaxException syntax) throw syntax;
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Command class needs a no-argument constructor: " + type, e);
        }
    }
}
