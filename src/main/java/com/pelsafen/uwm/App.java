package com.pelsafen.uwm;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import b.d.a.b_2;
import b.r;

import org.kodein.di.a.h;
import org.kodein.di.a.o;
import org.kodein.di.a.p;
import org.kodein.di.aa;
import org.kodein.di.ac;
import org.kodein.di.ae;
import org.kodein.di.android.x.c_2;
import org.kodein.di.k;
import org.kodein.di.l;
import org.kodein.di.t;
import org.kodein.di.v;

/**
 * The Application subclass owns the one container for this process, built in the constructor and
 * kept in a final field, so every lookup sees the same bindings.
 */
public final class App extends Application implements l {

    private final v kodein;

    public App() {
        // Builds the bindings of the application's Kodein container
        final class KodeinInit extends b.d.b.l implements b_2 {
            KodeinInit() {
                super(1);
            }

            @Override
            public Object a(Object arg) {
                a((k.g) arg);
                return r.a;
            }

            public final void a(k.g receiver) {
                b.d.b.k.b(receiver, "receiver$0");
                // The App instance is handed over before any binding is declared. Most creators
                // below look up a Context rather than receiving one directly.
                k.b_2.a(receiver, c_2.a((Application) App.this), false, 2, null);
                k.b_2 builder = (k.b_2) receiver;
                // Every binding below passes this same null, so none of them sets an explicit
                // override flag.
                Boolean overrides = (Boolean) null;

                // The DAO binding that follows reads ForecastDatabase, so it depends on this
                // binding existing in the same container.
                k.b_2.a_2 databaseBinder = builder.a(null, overrides);
                k.a_2.b_2 scopedBuilder = (k.a_2.b_2) receiver;
                b_2 databaseCreator = (b_2) App$a$1.INSTANCE;
                p refMaker = (p) null;
                org.kodein.di.a.r databaseScope = scopedBuilder.b();
                ac databaseContext = scopedBuilder.a();
                ac databaseType = ae.a((aa) new App$a$l());
                databaseBinder.a((h) new org.kodein.di.a.ae<>(databaseScope, databaseContext, databaseType, refMaker, databaseCreator));

                k.b_2.a_2 daoBinder = builder.a(null, overrides);
                b_2 daoCreator = (b_2) App$a$7.INSTANCE;
                org.kodein.di.a.r daoScope = scopedBuilder.b();
                ac daoContext = scopedBuilder.a();
                ac daoType = ae.a((aa) new App$a$n());
                daoBinder.a((h) new org.kodein.di.a.ae<>(daoScope, daoContext, daoType, refMaker, daoCreator));

                // Registered under WeatherInterceptor while the concrete type is
                // NetworkConnectivityInterceptor. The network service creator resolves
                // WeatherInterceptor and therefore receives this object.
                k.b_2.b_3 interceptorBinder = builder.a(ae.a((aa) new App$a$a()), null, overrides);
                b_2 interceptorCreator = (b_2) App$a$8.INSTANCE;
                org.kodein.di.a.r interceptorScope = scopedBuilder.b();
                ac interceptorContext = scopedBuilder.a();
                ac interceptorType = ae.a((aa) new App$a$o());
                interceptorBinder.a((h) new org.kodein.di.a.ae(interceptorScope, interceptorContext, interceptorType, refMaker, interceptorCreator));

                k.b_2.a_2 serviceBinder = builder.a(null, overrides);
                b_2 serviceCreator = (b_2) App$a$9.INSTANCE;
                org.kodein.di.a.r serviceScope = scopedBuilder.b();
                ac serviceContext = scopedBuilder.a();
                ac serviceType = ae.a((aa) new App$a$p());
                serviceBinder.a((h) new org.kodein.di.a.ae<>(serviceScope, serviceContext, serviceType, refMaker, serviceCreator));

                // Exposed as WeatherService but built as WeatherNetworkDataSourceImpl. The
                // repository creator asks for WeatherService and so gets this data source.
                k.b_2.b_3 dataSourceBinder = builder.a(ae.a((aa) new App$a$b()), null, overrides);
                b_2 dataSourceCreator = (b_2) App$a$10.INSTANCE;
                org.kodein.di.a.r dataSourceScope = scopedBuilder.b();
                ac dataSourceContext = scopedBuilder.a();
                ac dataSourceType = ae.a((aa) new App$a$q());
                dataSourceBinder.a((h) new org.kodein.di.a.ae(dataSourceScope, dataSourceContext, dataSourceType, refMaker, dataSourceCreator));

                // This binding and the three view-model factories use the other builder shape: a
                // context, a type and a creator, with no scope or ref maker.
                k.b_2.a_2 locationClientBinder = builder.a(null, overrides);
                k.a_2.a_3<Object> contextBuilder = (k.a_2.a_3) receiver;
                b_2 locationClientCreator = (b_2) App$a$11.INSTANCE;
                ac locationClientContext = contextBuilder.a();
                ac locationClientType = ae.a((aa) new App$a$h());
                locationClientBinder.a((h) new o<>(locationClientContext, locationClientType, locationClientCreator));

                // Exposed as LocationSettings. Its creator needs the location client bound just
                // above, plus a Context.
                k.b_2.b_3 locationProviderBinder = builder.a(ae.a((aa) new App$a$c()), null, overrides);
                b_2 locationProviderCreator = (b_2) App$a$12.INSTANCE;
                org.kodein.di.a.r locationProviderScope = scopedBuilder.b();
                ac locationProviderContext = scopedBuilder.a();
                ac locationProviderType = ae.a((aa) new App$a$r());
                locationProviderBinder.a((h) new org.kodein.di.a.ae(locationProviderScope, locationProviderContext, locationProviderType, refMaker, locationProviderCreator));

                k.b_2.b_3 timeBinder = builder.a(ae.a((aa) new App$a$d()), null, overrides);
                b_2 timeCreator = (b_2) App$a$13.INSTANCE;
                org.kodein.di.a.r timeScope = scopedBuilder.b();
                ac timeContext = scopedBuilder.a();
                ac timeType = ae.a((aa) new App$a$s());
                timeBinder.a((h) new org.kodein.di.a.ae(timeScope, timeContext, timeType, refMaker, timeCreator));

                // Bound as WeatherRepository. It draws on AppState, WeatherDao, WeatherService and
                // LocationSettings, all registered above. The three view-model factories below
                // resolve WeatherRepository.
                k.b_2.b_3 repositoryBinder = builder.a(ae.a((aa) new App$a$e()), null, overrides);
                b_2 repositoryCreator = (b_2) App$a$14.INSTANCE;
                org.kodein.di.a.r repositoryScope = scopedBuilder.b();
                ac repositoryContext = scopedBuilder.a();
                ac repositoryType = ae.a((aa) new App$a$t());
                repositoryBinder.a((h) new org.kodein.di.a.ae(repositoryScope, repositoryContext, repositoryType, refMaker, repositoryCreator));

                k.b_2.b_3 unitBinder = builder.a(ae.a((aa) new App$a$f()), null, overrides);
                b_2 unitCreator = (b_2) App$a$2.INSTANCE;
                org.kodein.di.a.r unitScope = scopedBuilder.b();
                ac unitContext = scopedBuilder.a();
                ac unitType = ae.a((aa) new App$a$u());
                unitBinder.a((h) new org.kodein.di.a.ae(unitScope, unitContext, unitType, refMaker, unitCreator));

                k.b_2.b_3 dayNightBinder = builder.a(ae.a((aa) new App$a$g()), null, overrides);
                b_2 dayNightCreator = (b_2) App$a$3.INSTANCE;
                org.kodein.di.a.r dayNightScope = scopedBuilder.b();
                ac dayNightContext = scopedBuilder.a();
                ac dayNightType = ae.a((aa) new App$a$m());
                dayNightBinder.a((h) new org.kodein.di.a.ae(dayNightScope, dayNightContext, dayNightType, refMaker, dayNightCreator));

                k.b_2.a_2 mainFactoryBinder = builder.a(null, overrides);
                b_2 mainFactoryCreator = (b_2) App$a$4.INSTANCE;
                ac mainFactoryContext = contextBuilder.a();
                ac mainFactoryType = ae.a((aa) new App$a$i());
                mainFactoryBinder.a((h) new o<>(mainFactoryContext, mainFactoryType, mainFactoryCreator));

                k.b_2.a_2 weatherFactoryBinder = builder.a(null, overrides);
                b_2 weatherFactoryCreator = (b_2) App$a$5.INSTANCE;
                ac weatherFactoryContext = contextBuilder.a();
                ac weatherFactoryType = ae.a((aa) new App$a$j());
                weatherFactoryBinder.a((h) new o<>(weatherFactoryContext, weatherFactoryType, weatherFactoryCreator));

                k.b_2.a_2 mapFactoryBinder = builder.a(null, overrides);
                b_2 mapFactoryCreator = (b_2) App$a$6.INSTANCE;
                ac mapFactoryContext = contextBuilder.a();
                ac mapFactoryType = ae.a((aa) new App$a$k());
                mapFactoryBinder.a((h) new o<>(mapFactoryContext, mapFactoryType, mapFactoryCreator));
            }
        }
        // Stored once in a final field, so getKodein and m_ return this same container for the
        // App's lifetime.
        kodein = k.c_2.a(k.a_5, false, (b_2) new KodeinInit(), 1, null);
    }

    public v getKodein() {
        return this.kodein;
    }

    @Override
    public org.kodein.di.o<?> c() {
        return l.a_2.a(this);
    }

    /**
     * The cast holds only while the container built in the constructor is a k.
     */
    @Override
    public k m_() {
        return (k) getKodein();
    }

    @Override
    public t n_() {
        return l.a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.b.b.a_2.a((Application) this);

        // With readAgain false, Android applies the XML defaults only if this call has never run
        // before. On existing installs, preferences added later to the XML get no default from
        // here.
        PreferenceManager.setDefaultValues((Context) this, R.xml.preferences, false);
    }
}
