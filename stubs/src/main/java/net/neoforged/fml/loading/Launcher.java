// NeoForge stand-in: the loader, with the data, server and client runs.
package net.neoforged.fml.loading;

import com.google.gson.*;

import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;

import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class Launcher {
    private static final ClassLoader LOADER = Thread.currentThread().getContextClassLoader();
    private static Launcher instance;

    public final Dist dist;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    public final Set<Class<?>> onModBus = new LinkedHashSet<>();
    public final Set<Class<?>> onGameBus = new LinkedHashSet<>();
    private final List<Class<?>> plugins = new ArrayList<>();
    private final Map<String, List<Method>> mixinHandlers = new HashMap<>();
    private final Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();

    public RecipeManager recipeManager;
    public EntityRenderersEvent.RegisterRenderers renderers;
    public final IRecipeCategoryRegistration jeiCategories = new IRecipeCategoryRegistration();
    public final IRecipeRegistration jeiRecipes = new IRecipeRegistration();
    public final IRecipeCatalystRegistration jeiCatalysts = new IRecipeCatalystRegistration();
    public final EmiRegistry emi = new EmiRegistry();
    /** What each shown recipe (JEI's recipe objects, EMI's recipes) laid out and drew. */
    public final Map<Object, IRecipeLayoutBuilder> jeiLayouts = new HashMap<>();
    public final Map<Object, WidgetHolder> emiWidgets = new HashMap<>();
    public final Map<Object, GuiGraphics> drawings = new HashMap<>();

    public static void main(String[] args) throws IOException {
        if (args[0].equals("data")) data(Path.of(args[1]));
        else System.out.print((args[0].equals("client") ? client() : server()).summary());
    }

    /** Boots once: later calls return the mod booted first. */
    public static synchronized Launcher boot(Dist dist) {
        return instance == null ? instance = new Launcher(dist) : instance;
    }

    public static void data(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        boot(Dist.CLIENT).modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(null), true, true));
        generator.run();
        System.out.println("Data run wrote into " + output);
    }

    public static synchronized Launcher server() {
        return boot(Dist.DEDICATED_SERVER).start();
    }

    /** A mod booted for the dedicated server has no client side to start. */
    public static synchronized Launcher client() {
        Launcher launcher = boot(Dist.CLIENT).start();
        if (launcher.renderers == null && launcher.dist == Dist.CLIENT) launcher.startClient();
        return launcher;
    }

    private Launcher(Dist dist) {
        this.dist = dist;
        // Vanilla content registers before any mod.
        List.of(Blocks.AIR, Items.AIR, RecipeSerializer.SHAPED_RECIPE, RecipeType.CRAFTING);
        URL toml = LOADER.getResource("META-INF/neoforge.mods.toml");
        String text = read(toml.getPath());
        Matcher mixins = Pattern.compile("config\\s*=\\s*\"(.+)\"").matcher(text);
        while (mixins.find()) loadMixins(mixins.group(1));
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(text);
        // Only the first modId in the file is taken; NeoForge loads every mod entry the file
        // declares.
        id.find();
        this.container = new ModContainer(id.group(1));
        Path root = Path.of(toml.getPath()).getParent().getParent();
        for (Path file : walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type;
            try {
                type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, LOADER);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id.group(1)) && List.of(mod.dist()).contains(dist)) {
                // The first public constructor is used, and any parameter that is neither
                // IEventBus nor ModContainer receives the dist; NeoForge rejects constructor
                // parameters of other types.
                Constructor<?> constructor = type.getConstructors()[0];
                newInstance(constructor, Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? container : dist).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id.group(1)) && List.of(subscriber.value()).contains(dist)) subscribe(type);
            if (type.isAnnotationPresent(JeiPlugin.class) || type.isAnnotationPresent(EmiEntrypoint.class)) plugins.add(type);
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
    }

    /** Each static listener goes to the mod bus if its event is a mod bus event, else to the game bus. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<?> event = method.getParameterTypes()[0];
            boolean modEvent = IModBusEvent.class.isAssignableFrom(event);
            method.setAccessible(true);
            (modEvent ? modBus : NeoForge.EVENT_BUS).addListener((Class) event, (Consumer<Event>) e -> invoke(method, null, e));
            (modEvent ? onModBus : onGameBus).add(type);
        }
    }

    private static Object invoke(Executable executable, Object target, Object... args) {
        try {
            executable.setAccessible(true);
            return executable instanceof Method method ? method.invoke(target, args) : ((Constructor<?>) executable).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e instanceof InvocationTargetException i ? i.getCause() : e);
        }
    }

    private static Object newInstance(Constructor<?> constructor, Object... args) {
        return invoke(constructor, null, args);
    }

    /** The @Inject handlers at HEAD of each mixin of the config, by target method. @Mixin is kept in the class file only, so ASM reads it. */
    @SuppressWarnings("unchecked")
    private void loadMixins(String config) {
        JsonObject json = JsonParser.parseString(read(LOADER.getResource(config).getPath())).getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            String className = json.get("package").getAsString() + "." + name.getAsString();
            try (InputStream in = LOADER.getResourceAsStream(className.replace('.', '/') + ".class")) {
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                AnnotationNode mixin = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow();
                for (Method method : Class.forName(className, false, LOADER).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Only @Inject handlers at HEAD are collected; other injectors and injection
                    // points are dropped, though Mixin applies them.
                    if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                    for (Type target : (List<Type>) mixin.values.get(mixin.values.indexOf("value") + 1))
                        for (String targetMethod : inject.method()) mixinHandlers.computeIfAbsent(target.getClassName() + "#" + targetMethod, k -> new ArrayList<>()).add(method);
                }
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin " + className + " can't be read", e);
            }
        }
    }

    /** Called first by a stand-in method that mixins target, with that method's arguments. */
    public static void applyMixins(Object target, String method, Object... args) {
        for (Method handler : instance == null ? List.<Method>of() : instance.mixinHandlers.getOrDefault(target.getClass().getName() + "#" + method, List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            withInfo[args.length] = new CallbackInfo(method, false);
            // Each handler runs on a fresh instance of its mixin class with a non-cancellable
            // CallbackInfo appended; Mixin instead merges the handler into the target class and
            // runs it on the target object.
            invoke(handler, newInstance(handler.getDeclaringClass().getConstructors()[0]), withInfo);
        }
    }

    /** Every file under the folder of each classpath directory, by its path below the folder. */
    public static Map<Path, String> resources(String folder) {
        Map<Path, String> found = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(LOADER.getResources(folder))) {
                Path dir = Path.of(url.getPath());
                walk(dir).filter(Files::isRegularFile).forEach(f -> found.put(f, dir.relativize(f).toString().replace(".json", "")));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static Stream<Path> walk(Path dir) {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.toList().stream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Launcher start() {
        if (recipeManager != null) return this;
        Map<Path, String> pack = resources("data");
        bindTags(BuiltInRegistries.BLOCK, pack);
        bindTags(BuiltInRegistries.ITEM, pack);
        pack.forEach((file, name) -> {
            String[] parts = name.split("/", 3);
            if (parts[1].equals("recipe")) recipes.putIfAbsent(ResourceLocation.fromNamespaceAndPath(parts[0], parts[2]), JsonParser.parseString(read(file.toString())));
        });
        recipeManager = new RecipeManager();
        recipeManager.apply(recipes, null, null);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(new MinecraftServer(recipeManager)));
        return this;
    }

    /** A data reload: a new recipe manager reads the recipes, then the datapack sync is posted. */
    public RecipeManager reload() {
        RecipeManager reloaded = new RecipeManager();
        reloaded.apply(recipes, null, null);
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(new PlayerList(new MinecraftServer(reloaded))));
        return reloaded;
    }

    /** Tag files of all packs are merged; "#tag" entries pull in the other tag's values. */
    private <T> void bindTags(Registry<T> registry, Map<Path, String> pack) {
        String folder = "tags/" + registry.key().location().getPath() + "/";
        Map<ResourceLocation, List<String>> raw = new HashMap<>();
        pack.forEach((file, name) -> {
            String[] parts = name.split("/", 2);
            if (!parts[1].startsWith(folder)) return;
            // Only string entries are read and "replace" is ignored, so every file adds to the
            // tag; Minecraft also takes entries written as objects with an id and a required flag,
            // and lets replace drop earlier values.
            JsonParser.parseString(read(file.toString())).getAsJsonObject().getAsJsonArray("values").forEach(value -> raw
                    .computeIfAbsent(ResourceLocation.fromNamespaceAndPath(parts[0], parts[1].substring(folder.length())), k -> new ArrayList<>()).add(value.getAsString()));
        });
        Map<TagKey<T>, List<T>> bound = new HashMap<>();
        raw.keySet().forEach(id -> bound.put(TagKey.create(registry.key(), id), resolve(registry, raw, id, new HashSet<>())));
        registry.bindTags(bound);
    }

    private static <T> List<T> resolve(Registry<T> registry, Map<ResourceLocation, List<String>> raw, ResourceLocation id, Set<ResourceLocation> visiting) {
        List<T> values = new ArrayList<>();
        if (!visiting.add(id)) return values;
        for (String entry : raw.getOrDefault(id, List.of())) {
            T value = registry.get(ResourceLocation.parse(entry.replace("#", "")));
            // An unknown id or tag is skipped; Minecraft rejects the tag when a required entry is
            // missing.
            List<T> added = entry.startsWith("#") ? resolve(registry, raw, ResourceLocation.parse(entry.substring(1)), visiting) : value == null ? List.of() : List.of(value);
            added.stream().filter(v -> !values.contains(v)).forEach(values::add);
        }
        visiting.remove(id);
        return values;
    }

    /** JEI's plugins run in its order, then EMI's; each recipe of each category is laid out and drawn once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startClient() {
        modBus.post(new FMLClientSetupEvent());
        renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Minecraft.getInstance().level = new Level(true, recipeManager);
        List<Object> instances = plugins.stream().map(type -> newInstance(type.getConstructors()[0])).toList();
        List<IModPlugin> jei = instances.stream().filter(IModPlugin.class::isInstance).map(IModPlugin.class::cast).toList();
        jei.forEach(plugin -> plugin.registerCategories(jeiCategories));
        jei.forEach(plugin -> plugin.registerRecipes(jeiRecipes));
        jei.forEach(plugin -> plugin.registerRecipeCatalysts(jeiCatalysts));
        for (IRecipeCategory category : jeiCategories.categories) {
            for (Object recipe : jeiRecipes.recipes.getOrDefault(category.getRecipeType(), List.of())) {
                category.setRecipe(jeiLayouts.computeIfAbsent(recipe, r -> new IRecipeLayoutBuilder()), recipe, null);
                category.draw(recipe, null, drawings.computeIfAbsent(recipe, r -> new GuiGraphics()), 0, 0);
            }
        }
        instances.stream().filter(EmiPlugin.class::isInstance).forEach(plugin -> ((EmiPlugin) plugin).register(emi));
        for (EmiRecipe recipe : emi.recipes) {
            recipe.addWidgets(emiWidgets.computeIfAbsent(recipe, r -> new WidgetHolder()));
            for (Widget widget : emiWidgets.get(recipe).widgets)
                if (widget.content instanceof Widget.Drawer drawer) drawer.render(drawings.computeIfAbsent(recipe, r -> new GuiGraphics()), 0, 0, 0);
        }
    }

    public String summary() {
        StringBuilder out = new StringBuilder("Mod " + container.getModId() + " on " + dist + ", with");
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
            out.append(" ").append(registry.keySet().stream().filter(k -> k.getNamespace().equals(container.getModId())).count()).append(" ").append(registry.key().location().getPath());
        out.append(" (").append(BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals(container.getModId()) && BuiltInRegistries.ITEM.get(k) instanceof BlockItem).count())
                .append(" block items)\nmod bus: ").append(onModBus.stream().map(Class::getSimpleName).sorted().toList()).append("\ngame bus: ").append(onGameBus.stream().map(Class::getSimpleName).sorted().toList())
                .append("\nrecipes loaded: ").append(recipeManager.getOrderedRecipes().size()).append("\n");
        if (renderers == null) return out.toString();
        out.append("config screen factory: ").append(container.getCustomExtension(IConfigScreenFactory.class).isPresent()).append("\nblock entity renderers: ")
                .append(renderers.blockEntityRenderers.keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList()).append("\n");
        jeiCategories.categories.forEach(category -> out.append("JEI ").append(category.getRecipeType().getUid()).append(": ")
                .append(jeiRecipes.recipes.get(category.getRecipeType()).size()).append(" recipes, catalysts ").append(jeiCatalysts.catalysts.get(category.getRecipeType())).append("\n"));
        emi.categories.forEach(category -> out.append("EMI ").append(category.getId()).append(": ").append(emi.recipes.stream().filter(r -> r.getCategory() == category).count())
                .append(" recipes, workstations ").append(emi.workstations.get(category).stream().map(EmiIngredient::getEmiStacks).toList()).append("\n"));
        return out.toString();
    }

    private static String read(String file) {
        try {
            return Files.readString(Path.of(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
