// Stand-in for the game client; main is the start: it loads the mod, then reads commands.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Scanner;

import com.garleza.client.LockOnSystem;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final List<KeyMapping> keys = new ArrayList<>();
    public Player f_91074_;
    public ClientLevel f_91073_ = new ClientLevel();
    public Object f_91080_;
    public ViewportEvent.ComputeCameraAngles cameraAngles;

    public static Minecraft m_91087_() { return INSTANCE; }

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                run(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    public static void start(String... args) throws ReflectiveOperationException {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        List<String> ids = new ArrayList<>(List.of(args));
        Class<?> mod = Class.forName(ids.remove(0));
        FMLEnvironment.dist = ids.remove("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        ids.add(mod.getAnnotation(Mod.class).value());
        ModList.get().loaded.addAll(ids);
        mod.getConstructor().newInstance();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
            modEventBus.post(new RegisterKeyMappingsEvent());
            modEventBus.post(new FMLClientSetupEvent());
        }
    }

    public static void run(String line) {
        Minecraft mc = INSTANCE;
        Player p = mc.f_91074_;
        IEventBus bus = MinecraftForge.EVENT_BUS;
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "player" -> {
                if (p == null) mc.f_91073_.entities.add(p = mc.f_91074_ = new Player());
                p.pos = at(w, 1);
                p.yaw = Float.parseFloat(w[4]);
                p.pitch = Float.parseFloat(w[5]);
            }
            case "spawn" -> {
                boolean sized = w.length > 6;
                LivingEntity e = new LivingEntity(w[1], sized ? Float.parseFloat(w[5]) : 0.6f, sized ? Float.parseFloat(w[6]) : 1.8f);
                e.pos = at(w, 2);
                mc.f_91073_.entities.add(e);
            }
            case "move" -> find(w[1]).pos = at(w, 2);
            case "kill" -> find(w[1]).alive = false;
            case "press", "release" -> mc.keys.stream()
                    .filter(k -> k.type == InputConstants.Type.MOUSE && k.code == Integer.parseInt(w[1]))
                    .forEach(k -> k.down = w[0].equals("press"));
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                    bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                System.out.println("locked " + Objects.requireNonNullElse(LockOnSystem.getLockedTarget(), "none"));
            }
            case "frame" -> {
                bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1));
                bus.post(mc.cameraAngles = new ViewportEvent.ComputeCameraAngles(1, p.yaw, p.pitch));
                for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
                    bus.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera(p.m_20299_(1))));
                }
                bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1));
                System.out.printf(Locale.ROOT, "player yaw %.2f pitch %.2f, camera yaw %.2f pitch %.2f%n",
                        p.yaw, p.pitch, mc.cameraAngles.getYaw(), mc.cameraAngles.getPitch());
            }
            case "screen" -> mc.f_91080_ = w[1].equals("open") ? "screen" : null;
            case "scroll", "use" -> System.out.println(w[0] + (bus.post(w[0].equals("scroll")
                    ? new InputEvent.MouseScrollingEvent() : new InputEvent.InteractionKeyMappingTriggered()) ? " cancelled" : " passed"));
            default -> System.out.println("unknown command " + w[0]);
        }
    }

    private static Vec3 at(String[] w, int i) {
        return new Vec3(Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    private static LivingEntity find(String name) {
        return INSTANCE.f_91073_.entities.stream().filter(e -> e.name.equals(name)).findFirst().orElseThrow();
    }
}
