#!/usr/bin/env python3
"""Link app res + every AAR's res with Debian's aapt2 into one resource APK,
and write R.java for the app package and for each AAR package (same ids).
usage: aapt2-link.py AAR_DIR APP_RES MANIFEST ANDROID_JAR OUT_APK GEN_DIR WORK_DIR SRC_DIR
The sources' own R$kind classes (SRC_DIR/pkg/R$string.java, ...) keep their numeric ids: they are passed
to aapt2 as stable ids, and the generated R of that package leaves those kinds to them."""
import glob, os, re, shutil, subprocess, sys
aar_dir, app_res, manifest, android_jar, out_apk, gen, work, src = sys.argv[1:9]

def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(' '.join(cmd)[:300] + '\n' + '\n'.join(l for l in r.stderr.splitlines() if not l.startswith('warn'))[:4000] + '\n')
        sys.exit(r.returncode)

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
def copy_res(src, dst):
    """aapt2 2.19 (Android 10) knows no <macro> (Material >= 1.5): inline them."""
    shutil.copytree(src, dst)
    files = glob.glob(f'{dst}/**/*.xml', recursive=True)
    macros = {}
    for f in files:
        macros.update({n: v.strip() for n, v in MACRO.findall(open(f, encoding='utf-8').read())})
    if not macros: return
    for f in files:
        s = open(f, encoding='utf-8').read(); t = MACRO.sub('', s)
        for _ in range(5):
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        if t != s: open(f, 'w', encoding='utf-8').write(t)

shutil.rmtree(work, ignore_errors=True); os.makedirs(f'{work}/compiled')
shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
overlays, packages = [], []
for d in sorted(glob.glob(f'{aar_dir}/*/')):
    name = os.path.basename(d.rstrip('/'))
    m = re.search(r'package="([^"]+)"', open(d + 'AndroidManifest.xml').read())
    if os.path.isdir(d + 'res') and os.listdir(d + 'res'):
        copy_res(d + 'res', f'{work}/res/{name}')
        run('aapt2', 'compile', '--dir', f'{work}/res/{name}', '-o', f'{work}/compiled/{name}.zip')
        overlays += ['-R', f'{work}/compiled/{name}.zip']
    if m and os.path.exists(d + 'R.txt') and os.path.getsize(d + 'R.txt') > 0:
        packages.append((m.group(1), d + 'R.txt'))
run('aapt2', 'compile', '--dir', app_res, '-o', f'{work}/compiled/app.zip')
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
own = {}   # package -> kinds that the sources hold as R$kind
stable = {}
for f in glob.glob(f'{src}/**/R$*.java', recursive=True):
    pkg = os.path.relpath(os.path.dirname(f), src).replace('/', '.')
    kind = os.path.basename(f)[2:-5]
    own.setdefault(pkg, set()).add(kind)
    for name, value in re.findall(r'int (\w+) = (\d+);', open(f, encoding='utf-8').read()):
        stable[f'{app_pkg}:{kind}/{name}'] = f'0x{int(value):08x}'
open(f'{work}/stable-ids.txt', 'w').write(''.join(f'{k} = {v}\n' for k, v in sorted(stable.items())))
# the app's own R classes are hand-written (bound at run time by name): its generated R stays out of gen;
# stored uncompressed, so that AssetManager.openFd (AssetsProvider) opens the assets
run('aapt2', 'link', '-o', out_apk, '-I', android_jar, '--manifest', manifest, '--java', f'{work}/app-r', '--no-compress',
    '--output-text-symbols', f'{work}/R.txt', '--stable-ids', f'{work}/stable-ids.txt',
    '--auto-add-overlay', *overlays, '-R', f'{work}/compiled/app.zip',
    *(['-A', src + '/../assets'] if os.path.isdir(src + '/../assets') else []))

# Library R classes (like the Android Gradle plugin's): each AAR's own R.txt names, final ids.
final = {}
for line in open(f'{work}/R.txt'):
    typ, kind, name, value = line.rstrip('\n').split(' ', 3)
    final[(kind, name)] = (typ, value)
for pkg, rtxt in packages:
    classes = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in final or parts[1] in own.get(pkg, ()): continue
        typ, value = final[(parts[1], parts[2])]
        if typ == 'int[]': value = value.replace('{', '{ ').replace('}', ' }')
        classes.setdefault(parts[1], []).append(f'    public static final {typ} {parts[2]} = {value};')
    out = [f'package {pkg};', '', 'public final class R {', '  private R() {}']
    for kind, fields in sorted(classes.items()):
        out += [f'  public static final class {kind} {{', f'    private {kind}() {{}}', *fields, '  }']
    os.makedirs(f'{gen}/{pkg.replace(".", "/")}', exist_ok=True)
    open(f'{gen}/{pkg.replace(".", "/")}/R.java', 'w').write('\n'.join(out + ['}', '']))
print(f'linked {len(overlays)//2} AAR res dirs; R.java for the app and {len(packages)} AAR packages')
