/*
 * Sets up the application object, which hands a lazily built Kodein dependency container to
 * anything that asks through KodeinAware. On creation it also loads ThreeTen time-zone data and
 * writes default preference values. The bindings are declared in a local lambda whose body runs
 * only when the LazyKodein is first used. By then construction is over and this App can serve as
 * the context for the imported AndroidX module. Each binding pairs a type token with a creator
 * object: most are singletons kept for the container's life, while the location client and the
 * three view-model factories are providers.
 */
package com.pelsafen.uwm;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.LazyKodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.android.x.ModuleKt;
import org.kodein.di.bindings.KodeinBinding;
import org.kodein.di.bindings.Provider;
import org.kodein.di.bindings.RefMaker;
import org.kodein.di.bindings.Scope;
import org.kodein.di.bindings.Singleton;

public final class App extends Application implements KodeinAware {

    /**
     * Holds every binding declared in KodeinInit, but the container itself is only assembled on
     * first access through it.
     */
    private final LazyKodein kodein;

    public App() {
        // Builds the bindings of the application's Kodein container
        final class KodeinInit extends Lambda implements Function1 {
            KodeinInit() {
                // Arity 1: the lambda's single argument is the MainBuilder that Kodein passes in.
                super(1);
            }

            /**
             * Generic Function1 entry point that Kodein.lazy calls; it casts the argument to
             * MainBuilder, runs the typed overload, and returns Unit because the lambda yields no
             * value.
             */
            @Override
            public Object invoke(Object arg) {
                invoke((Kodein.MainBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(Kodein.MainBuilder receiver) {
                // Fails at once if a null builder arrives, before any binding is registered.
                Intrinsics.checkNotNullParameter(receiver, "receiver$0");
                // Brings in Android-level bindings tied to this App; importOnce skips the module
                // if it was already imported, and false keeps its bindings from overriding
                // existing ones.
                receiver.importOnce(ModuleKt.androidXModule((Application) App.this), false);
                // The one receiver is viewed through three interfaces: Builder for Bind, WithScope
                // for scope and context type, and WithContext for the provider bindings.
                Kodein.Builder builder = (Kodein.Builder) receiver;
                // Null passes no explicit override flag to any of the Bind calls below.
                Boolean overrides = null;

                // Bind with no type: the bound type is taken from the binding itself, here the
                // singleton's created type.
                Kodein.Builder.DirectBinder databaseBinder = builder.Bind(null, overrides);
                Kodein.BindBuilder.WithScope scopedBuilder = (Kodein.BindBuilder.WithScope) receiver;
                Function1 databaseCreator = DatabaseCreator.INSTANCE;
                // Null reference maker, reused by every singleton below, leaves the library's
                // default way of holding the single instance.
                RefMaker refMaker = null;
                // Scope and context type are read from the builder for every singleton. Each
                // singleton is therefore created once per container and then reused.
                Scope databaseScope = scopedBuilder.getScope();
                TypeToken databaseContext = scopedBuilder.getContextType();
                TypeToken databaseType = TypesKt.TT((TypeReference) new ForecastDatabaseToken());
                // First retrieval calls DatabaseCreator; every later retrieval gets that same
                // instance.
                databaseBinder.from((KodeinBinding) new Singleton<>(databaseScope, databaseContext, databaseType, refMaker, databaseCreator));

                Kodein.Builder.DirectBinder daoBinder = builder.Bind(null, overrides);
                Function1 daoCreator = DaoCreator.INSTANCE;
                Scope daoScope = scopedBuilder.getScope();
                TypeToken daoContext = scopedBuilder.getContextType();
                TypeToken daoType = TypesKt.TT((TypeReference) new WeatherDaoToken());
                daoBinder.from((KodeinBinding) new Singleton<>(daoScope, daoContext, daoType, refMaker, daoCreator));

                // Bind with an explicit token: requests for the WeatherInterceptorToken type are
                // answered by a singleton that creates the NetworkConnectivityInterceptorToken
                // type. The bound type and the created type differ, so consumers name the first
                // one.
                Kodein.Builder.TypeBinder interceptorBinder = builder.Bind(TypesKt.TT((TypeReference) new WeatherInterceptorToken()), null, overrides);
                Function1 interceptorCreator = InterceptorCreator.INSTANCE;
                Scope interceptorScope = scopedBuilder.getScope();
                TypeToken interceptorContext = scopedBuilder.getContextType();
                TypeToken interceptorType = TypesKt.TT((TypeReference) new NetworkConnectivityInterceptorToken());
                interceptorBinder.with((KodeinBinding) new Singleton(interceptorScope, interceptorContext, interceptorType, refMaker, interceptorCreator));

                Kodein.Builder.DirectBinder serviceBinder = builder.Bind(null, overrides);
                Function1 serviceCreator = ServiceCreator.INSTANCE;
                Scope serviceScope = scopedBuilder.getScope();
                TypeToken serviceContext = scopedBuilder.getContextType();
                TypeToken serviceType = TypesKt.TT((TypeReference) new WeatherNetworkServiceToken());
                serviceBinder.from((KodeinBinding) new Singleton<>(serviceScope, serviceContext, serviceType, refMaker, serviceCreator));

                // Same pattern: the WeatherServiceToken type is served by a singleton that creates
                // the WeatherNetworkDataSourceImplToken type.
                Kodein.Builder.TypeBinder dataSourceBinder = builder.Bind(TypesKt.TT((TypeReference) new WeatherServiceToken()), null, overrides);
                Function1 dataSourceCreator = DataSourceCreator.INSTANCE;
                Scope dataSourceScope = scopedBuilder.getScope();
                TypeToken dataSourceContext = scopedBuilder.getContextType();
                TypeToken dataSourceType = TypesKt.TT((TypeReference) new WeatherNetworkDataSourceImplToken());
                dataSourceBinder.with((KodeinBinding) new Singleton(dataSourceScope, dataSourceContext, dataSourceType, refMaker, dataSourceCreator));

                Kodein.Builder.DirectBinder locationClientBinder = builder.Bind(null, overrides);
                // Provider bindings need only a context type, with no scope, since nothing is
                // cached.
                Kodein.BindBuilder.WithContext<Object> contextBuilder = (Kodein.BindBuilder.WithContext) receiver;
                Function1 locationClientCreator = LocationClientCreator.INSTANCE;
                TypeToken locationClientContext = contextBuilder.getContextType();
                TypeToken locationClientType = TypesKt.TT((TypeReference) new FusedLocationProviderClientToken());
                // Provider: LocationClientCreator runs on every retrieval, so each caller gets a
                // fresh client rather than a shared one.
                locationClientBinder.from((KodeinBinding) new Provider<>(locationClientContext, locationClientType, locationClientCreator));

                // The LocationSettingsToken type is answered by one shared instance of the
                // LocationProviderImplToken type.
                Kodein.Builder.TypeBinder locationProviderBinder = builder.Bind(TypesKt.TT((TypeReference) new LocationSettingsToken()), null, overrides);
                Function1 locationProviderCreator = LocationProviderCreator.INSTANCE;
                Scope locationProviderScope = scopedBuilder.getScope();
                TypeToken locationProviderContext = scopedBuilder.getContextType();
                TypeToken locationProviderType = TypesKt.TT((TypeReference) new LocationProviderImplToken());
                locationProviderBinder.with((KodeinBinding) new Singleton(locationProviderScope, locationProviderContext, locationProviderType, refMaker, locationProviderCreator));

                // Asking for the AppStateToken type yields the singleton built as the
                // TimePreferencesToken type.
                Kodein.Builder.TypeBinder timeBinder = builder.Bind(TypesKt.TT((TypeReference) new AppStateToken()), null, overrides);
                Function1 timeCreator = TimeCreator.INSTANCE;
                Scope timeScope = scopedBuilder.getScope();
                TypeToken timeContext = scopedBuilder.getContextType();
                TypeToken timeType = TypesKt.TT((TypeReference) new TimePreferencesToken());
                timeBinder.with((KodeinBinding) new Singleton(timeScope, timeContext, timeType, refMaker, timeCreator));

                // The repository is bound the same way, so every retrieval of the
                // WeatherRepositoryToken type returns one shared instance.
                Kodein.Builder.TypeBinder repositoryBinder = builder.Bind(TypesKt.TT((TypeReference) new WeatherRepositoryToken()), null, overrides);
                Function1 repositoryCreator = RepositoryCreator.INSTANCE;
                Scope repositoryScope = scopedBuilder.getScope();
                TypeToken repositoryContext = scopedBuilder.getContextType();
                TypeToken repositoryType = TypesKt.TT((TypeReference) new RepositoryImplToken());
                repositoryBinder.with((KodeinBinding) new Singleton(repositoryScope, repositoryContext, repositoryType, refMaker, repositoryCreator));

                // The UnitSettingsToken and DayNightProviderToken types below also resolve to
                // single shared instances of their store and preferences types.
                Kodein.Builder.TypeBinder unitBinder = builder.Bind(TypesKt.TT((TypeReference) new UnitSettingsToken()), null, overrides);
                Function1 unitCreator = UnitCreator.INSTANCE;
                Scope unitScope = scopedBuilder.getScope();
                TypeToken unitContext = scopedBuilder.getContextType();
                TypeToken unitType = TypesKt.TT((TypeReference) new UnitSettingsStoreToken());
                unitBinder.with((KodeinBinding) new Singleton(unitScope, unitContext, unitType, refMaker, unitCreator));

                Kodein.Builder.TypeBinder dayNightBinder = builder.Bind(TypesKt.TT((TypeReference) new DayNightProviderToken()), null, overrides);
                Function1 dayNightCreator = DayNightCreator.INSTANCE;
                Scope dayNightScope = scopedBuilder.getScope();
                TypeToken dayNightContext = scopedBuilder.getContextType();
                TypeToken dayNightType = TypesKt.TT((TypeReference) new DayNightPreferencesToken());
                dayNightBinder.with((KodeinBinding) new Singleton(dayNightScope, dayNightContext, dayNightType, refMaker, dayNightCreator));

                // The three view-model factories are providers, so each requester receives its own
                // newly created factory.
                Kodein.Builder.DirectBinder mainFactoryBinder = builder.Bind(null, overrides);
                Function1 mainFactoryCreator = MainFactoryCreator.INSTANCE;
                TypeToken mainFactoryContext = contextBuilder.getContextType();
                TypeToken mainFactoryType = TypesKt.TT((TypeReference) new MainViewModelFactoryToken());
                mainFactoryBinder.from((KodeinBinding) new Provider<>(mainFactoryContext, mainFactoryType, mainFactoryCreator));

                Kodein.Builder.DirectBinder weatherFactoryBinder = builder.Bind(null, overrides);
                Function1 weatherFactoryCreator = WeatherFactoryCreator.INSTANCE;
                TypeToken weatherFactoryContext = contextBuilder.getContextType();
                TypeToken weatherFactoryType = TypesKt.TT((TypeReference) new WeatherViewModelFactoryToken());
                weatherFactoryBinder.from((KodeinBinding) new Provider<>(weatherFactoryContext, weatherFactoryType, weatherFactoryCreator));

                Kodein.Builder.DirectBinder mapFactoryBinder = builder.Bind(null, overrides);
                Function1 mapFactoryCreator = MapFactoryCreator.INSTANCE;
                TypeToken mapFactoryContext = contextBuilder.getContextType();
                TypeToken mapFactoryType = TypesKt.TT((TypeReference) new MapViewModelFactoryToken());
                mapFactoryBinder.from((KodeinBinding) new Provider<>(mapFactoryContext, mapFactoryType, mapFactoryCreator));
            }
        }
        // Stored once in a final field, so getKodein returns this same container for the
        // App's lifetime.
        kodein = Kodein.Companion.lazy(false, new KodeinInit());
    }

    @Override
    public LazyKodein getKodein() {
        // Returns the lazy container; the first retrieval made through it runs KodeinInit and
        // builds all bindings.
        return this.kodein;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // Uses the interface's default context, so retrievals made through this App carry no
        // custom context.
        return KodeinAware.DefaultImpls.getKodeinContext(this);
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // Uses the interface's default trigger; no custom trigger is set here.
        return KodeinAware.DefaultImpls.getKodeinTrigger(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads ThreeTenABP's time-zone data; zone-based date and time work before this call would
        // fail, so it comes first after the parent's onCreate.
        AndroidThreeTen.init((Application) this);

        // Writes defaults from the preferences XML for keys that have no value yet. With false,
        // the XML is not read again once this has already run, and values the user changed are
        // never overwritten.
        PreferenceManager.setDefaultValues((Context) this, R.xml.preferences, false);
    }
}
